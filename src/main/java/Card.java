import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One playing card. It draws either its back image or a face built from a background, an
 * overlay and a rank glyph.
 */
public final class Card
{
    private Image back;
    private Image overlay;
    public int rank;
    public int suit;
    public boolean selected;
    
    public Card(final Image back, final Image overlay, final int rank, final int suit) {
        this.rank = rank;
        this.back = back;
        this.overlay = overlay;
        this.suit = suit;
    }
    
    public final int imageHeight() {
        return this.back.getHeight();
    }
    
    /**
     * Only rank is compared and the suit argument is ignored, so cards of equal rank compare as 0.
     */
    public final int compareValue(final int suit, final int rank) {
        if (this.rank < rank) {
            return -1;
        }
        if (this.rank > rank) {
            return 1;
        }
        return 0;
    }
    
    public final int compareTo(final Card card) {
        return this.compareValue(card.suit, card.rank);
    }
    
    /**
     * (x, y) is the card's centre. When faceDown is true the back image is drawn instead of a
     * composed face.
     */
    public final void draw(final int x, final int y, final Graphics graphics, final boolean faceDown) {
        if (this.suit == 22) {
            graphics.drawImage(Deck.backgroundImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
            graphics.drawImage(this.overlay, x, y, Graphics.HCENTER | Graphics.VCENTER);
            return;
        }
        if (faceDown) {
            graphics.drawImage(this.back, x, y, Graphics.HCENTER | Graphics.VCENTER);
            return;
        }
        final int width = this.back.getWidth();
        final int height = this.back.getHeight();
        final int left = x - width / 2;
        final int top = y - height / 2;
        graphics.drawImage(Deck.backgroundImage, x, y, Graphics.HCENTER | Graphics.VCENTER);
        // The overlay sits in the lower-right corner; suit 4 uses a different inset.
        if (this.suit == 4) {
            graphics.drawImage(this.overlay, left + width - 1, top + height - 7, Graphics.BOTTOM | Graphics.RIGHT);
        }
        else {
            graphics.drawImage(this.overlay, left + width - 4, top + height - 3, Graphics.BOTTOM | Graphics.RIGHT);
        }
        // Suits 0 and 2 are drawn red (0xFF0000), the others black.
        if (this.suit == 2 || this.suit == 0) {
            graphics.setColor(16711680);
        }
        else {
            graphics.setColor(0);
        }
        if (this.suit == 4) {
            if (this.rank == 90) {
                graphics.drawImage(Deck.bigJokerImage, left + 2, top + 2, Graphics.TOP | Graphics.LEFT);
            }
            else {
                graphics.drawImage(Deck.smallJokerImage, left + 2, top + 2, Graphics.TOP | Graphics.LEFT);
            }
        }
        else if (this.suit == 2 || this.suit == 0) {
            // The glyph tables are indexed from rank 3, so rank must be at least 3 here; rank 3
            // uses entry 0.
            graphics.drawImage(Deck.redRankImages[this.rank - 3], left + 3, top + 3, Graphics.TOP | Graphics.LEFT);
        }
        else {
            graphics.drawImage(Deck.blackRankImages[this.rank - 3], left + 3, top + 3, Graphics.TOP | Graphics.LEFT);
        }
    }

    public static String[] rankLabels = {"J", "Q", "K", "A", "2"};

    /**
     * Ranks up to 10 print as numbers. Higher ranks map through rankLabels from 11, e.g. 14 gives
     * index 3, "A", and 15 gives "2".
     */
    public final String describe() {
        if (this.suit == 4) {
            if (this.rank == 90) {
                return "大王";
            }
            return "小王";
        }
        else if (this.rank <= 10) {
            return new StringBuffer(String.valueOf(Deck.suitNames[this.suit])).append(this.rank).toString();
        }
        else {
            return new StringBuffer(String.valueOf(Deck.suitNames[this.suit])).append(Card.rankLabels[this.rank - 11]).toString();
        }
    }
}
