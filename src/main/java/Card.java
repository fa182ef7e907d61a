import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One playing card. It draws either a full face image or a face built from a background, an
 * overlay and a rank glyph.
 */
public final class Card
{
    private Image face;
    private Image overlay;
    public int rank;
    public int suit;
    public boolean selected;
    
    public Card(final Image face, final Image overlay, final int rank, final int suit) {
        this.face = null;
        this.overlay = null;
        this.selected = false;
        this.rank = rank;
        this.face = face;
        this.overlay = overlay;
        this.suit = suit;
    }
    
    public final int imageHeight() {
        return this.face.getHeight();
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
     * (n, n2) is the card's centre, since anchor 3 is HCENTER|VCENTER. When b is true the prebuilt
     * face image is drawn instead of a composed one.
     */
    public final void draw(final int n, final int n2, final Graphics graphics, final boolean b) {
        if (this.suit == 22) {
            graphics.drawImage(Deck.backgroundImage, n, n2, 3);
            graphics.drawImage(this.overlay, n, n2, 3);
            return;
        }
        if (b) {
            graphics.drawImage(this.face, n, n2, 3);
            return;
        }
        final int width = this.face.getWidth();
        final int height = this.face.getHeight();
        final int n3 = n - width / 2;
        final int n4 = n2 - height / 2;
        graphics.drawImage(Deck.backgroundImage, n, n2, 3);
        // Anchor 40 is BOTTOM|RIGHT, so the overlay sits in the lower-right corner; suit 4 uses a
        // different inset.
        if (this.suit == 4) {
            graphics.drawImage(this.overlay, n3 + width - 1, n4 + height - 7, 40);
        }
        else {
            graphics.drawImage(this.overlay, n3 + width - 4, n4 + height - 3, 40);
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
                graphics.drawImage(Deck.frameImage, n3 + 2, n4 + 2, 20);
            }
            else {
                graphics.drawImage(Deck.selectImage, n3 + 2, n4 + 2, 20);
            }
        }
        else if (this.suit == 2 || this.suit == 0) {
            // The glyph tables are indexed from rank 3, so rank must be at least 3 here; rank 3
            // uses entry 0.
            graphics.drawImage(Deck.faceImages[this.rank - 3], n3 + 3, n4 + 3, 20);
        }
        else {
            graphics.drawImage(Deck.valueImages[this.rank - 3], n3 + 3, n4 + 3, 20);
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
            return new StringBuffer(String.valueOf(Deck.cardNames[this.suit])).append(this.rank).toString();
        }
        else {
            return new StringBuffer(String.valueOf(Deck.cardNames[this.suit])).append(Card.rankLabels[this.rank - 11]).toString();
        }
    }
}
