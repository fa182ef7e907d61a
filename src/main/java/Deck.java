/*
 * Builds and manages a 54-card deck whose images are cut from one shared sheet, and drives it
 * through a small phase machine. Callers reset it to phase 0, call advanceShuffle repeatedly until
 * it returns true, then pull cards with dealCard while phase is 1 or 3. Once the array is used up,
 * phase becomes 4. The phase field is public, so other code can also set it. drawStack paints the
 * undealt remainder as a short diagonal pile at screen centre.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class Deck {
	public static String actionLabels[] = {"洗牌", "抓牌", "叫牌", "拿底牌", "出牌", "各家得分", "本局结束"};
	/**
	 * Indexed by the suit number handed to each card: 0–3 for the four suits built in the loop, 4
	 * for the two cards at the front of the array.
	 */
	public static String suitNames[] = {"方块", "梅花", "红桃", "黑桃", "无将"};
	private Card cards[];
	public Card passMarker, playMarker;
	private Image cardBackImage, symbols[];
	public static Image backgroundImage, bigJokerImage, smallJokerImage;
	public static Image redRankImages[], blackRankImages[];
	/**
	 * dealIndex is the next card to hand out, so cards from it to the end form the undealt stack;
	 * shuffleSteps rises by two per shuffle pass.
	 */
	private int dealIndex, shuffleSteps;
	public int phase;
	private Random random;
	public static final int minRunLengths[] = {100, 5, 3, 2};

	public Deck() throws Exception{
		dealIndex = 0;
		shuffleSteps = 0;
		symbols = new Image[8];
	
		// Each image is cut from menuImages[0], using columns 1–4 of a sprites row as x, y, width
		// and height.
		cardBackImage = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[143][1], GameSave.sprites[143][2], GameSave.sprites[143][3], GameSave.sprites[143][4], Sprite.TRANS_NONE);
		backgroundImage = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[144][1], GameSave.sprites[144][2], GameSave.sprites[144][3], GameSave.sprites[144][4], Sprite.TRANS_NONE);
		bigJokerImage = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[121][1], GameSave.sprites[121][2], GameSave.sprites[121][3], GameSave.sprites[121][4], Sprite.TRANS_NONE);
		smallJokerImage = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[119][1], GameSave.sprites[119][2], GameSave.sprites[119][3], GameSave.sprites[119][4], Sprite.TRANS_NONE);
		redRankImages = new Image[13];
		blackRankImages = new Image[13];
		int i=0, j=0;
		// Indices 0–11 come from consecutive sprite rows, while index 12 comes from a separate
		// row.
		for(i=0; i<12; i++){
			redRankImages[i] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[155+i][1], GameSave.sprites[155+i][2], GameSave.sprites[155+i][3], GameSave.sprites[155+i][4], Sprite.TRANS_NONE);
		}
		redRankImages[12] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[154][1], GameSave.sprites[154][2], GameSave.sprites[154][3], GameSave.sprites[154][4], Sprite.TRANS_NONE);
		for(i=0; i<12; i++){
			blackRankImages[i] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[102+i][1], GameSave.sprites[102+i][2], GameSave.sprites[102+i][3], GameSave.sprites[102+i][4], Sprite.TRANS_NONE);
		}
		blackRankImages[12] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[100][1], GameSave.sprites[100][2], GameSave.sprites[100][3], GameSave.sprites[100][4], Sprite.TRANS_NONE);
		
		symbols[0] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[153][1], GameSave.sprites[153][2], GameSave.sprites[153][3], GameSave.sprites[153][4], Sprite.TRANS_NONE);
		symbols[1] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[152][1], GameSave.sprites[152][2], GameSave.sprites[152][3], GameSave.sprites[152][4], Sprite.TRANS_NONE);
		symbols[2] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[64][1], GameSave.sprites[64][2], GameSave.sprites[64][3], GameSave.sprites[64][4], Sprite.TRANS_NONE);
		symbols[3] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[151][1], GameSave.sprites[151][2], GameSave.sprites[151][3], GameSave.sprites[151][4], Sprite.TRANS_NONE);
		symbols[4] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[120][1], GameSave.sprites[120][2], GameSave.sprites[120][3], GameSave.sprites[120][4], Sprite.TRANS_NONE);
		symbols[5] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[118][1], GameSave.sprites[118][2], GameSave.sprites[118][3], GameSave.sprites[118][4], Sprite.TRANS_NONE);
		symbols[6] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[172][1], GameSave.sprites[172][2], GameSave.sprites[172][3], GameSave.sprites[172][4], Sprite.TRANS_NONE);
		symbols[7] = Image.createImage(GameCanvas.menuImages[0], GameSave.sprites[171][1], GameSave.sprites[171][2], GameSave.sprites[171][3], GameSave.sprites[171][4], Sprite.TRANS_NONE);
		
		// Layout: slots 0 and 1 hold the two suit-4 cards with values 90 and 45, and slots 2–53
		// hold thirteen values (3–15) for each of suits 0–3.
		cards = new Card[54];
		passMarker = new Card(cardBackImage, symbols[6], 22, 22);
		playMarker = new Card(cardBackImage, symbols[7], 22, 22);
		cards[0] = new Card(cardBackImage, symbols[4], 90, 4);
		cards[1] = new Card(cardBackImage, symbols[5], 45, 4);
		for (i = 0; i < 4; i += 1) {
			for (j = 0; j < 13; j += 1) {
				// Slot is i*13+j+2, e.g. suit 1 with j=0 lands in slot 15 with value 3.
				cards[(i*13) + j + 2] = new Card(cardBackImage, symbols[i], j + 3, i);
			}
		}
		random = new Random();
	}
	/**
	 * This is the size of cardBackImage, which every card and marker is built from.
	 */
	public final int getWidth() {
		return cardBackImage.getWidth();
	}
	public final int getHeight() {
		return cardBackImage.getHeight();
	}
	public final Card dealCard() {
		Card card = null;

		// Returns null outside phases 1 and 3 without touching dealIndex, so calls made too early
		// cost nothing.
		if ((phase != 1) && (phase != 3)) {
			return null;
		}
		// Running past the last card moves the deck to phase 4 and returns null.
		if (dealIndex >= cards.length) {
			phase = 4;
			return null;//无牌可发
		}
		card = cards[dealIndex];
		card.selected = false;
		dealIndex++;
		return card;
	}
	public final int remainingCards() {
		return (cards.length - dealIndex);
	}
	private void shuffle() {
		int first = 0;
		int second = 0;
		Card t = null;
		int i = 0;

		for (i = 0; i < 100; i += 1) {
			// The remainder of nextInt() % 54 lies in -53..53, so Math.abs gives a valid index
			// 0–53.
			first = Math.abs(random.nextInt() % cards.length);
			second = Math.abs(random.nextInt() % cards.length);
			// Equal picks are skipped, so a pass can make fewer than 100 swaps.
			if (first != second) {
				t = cards[first];
				cards[first] = cards[second];
				cards[second] = t;
			}
		}
	}
	/**
	 * Leaves the order as it was; the next advanceShuffle calls reshuffle it.
	 */
	public final void reset() {
		this.dealIndex = 0;
		this.phase = 0;
		this.shuffleSteps = 0;

		for (int i = 0; i < cards.length; i++) {
			cards[i].selected = false;
		}
	}
	public final boolean advanceShuffle() {
		switch (phase) {
		case 0:
			// Because shuffleSteps rises by 2 per call, shuffle runs on ten calls (steps 0, 2 …
			// 18); the eleventh call finds 20, switches to phase 1 and returns true.
			if (shuffleSteps < 20) {
				shuffleSteps++;//循环
				shuffle();//洗牌
				shuffleSteps++;//加2
				return false;
			}
			phase = 1;//进入发牌
			return true;
		default:
			return false;
		}
	}
	public final void drawStack(Graphics g) {
		int x=0;
		int y=0;
		
		if(dealIndex<cards.length){
			x = GameCanvas.screenWidth/2 + 3;
			y = GameCanvas.screenHeight/2 + 3;
			// One image is drawn per eight undealt cards, each one pixel up and left of the last:
			// with 54 left, i runs 0, 8 … 48, giving 7 images ending at centre+3-6.
			for (int i = dealIndex; i < cards.length; i+=8) {
				cards[0].draw(x, y, g, true);//画牌
				x--;
				y--;
			}
		}else
			return;
	}
}
