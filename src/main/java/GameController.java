import java.util.Random;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Runs one table of three seats, advancing one step per update call through dealing, bidding, play
 * turns and scoring. Seat 0 is the local player.
 */
public final class GameController
{
    private boolean idle;
    private Font smallFont;
    private Deck deck;
    private String message;
    private CardTable[] players;
    private int currentSeat;
    private int roundCount;
    private int maxRounds;
    private int messageTimer;
    private int messageDuration;
    private boolean showHands;
    private PlayState playState;
    public Random random;
    public static int lastRoll;
    
    public GameController() throws Exception {
        this.idle = true;
        this.smallFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        this.message = "";
        this.players = new CardTable[3];
        this.currentSeat = 0;
        this.roundCount = 0;
        this.maxRounds = 20;
        this.messageTimer = 0;
        // Messages stay up for this many update calls, and while one is showing the phase logic
        // does not advance.
        this.messageDuration = 12;
        this.showHands = false;
        this.random = new Random();
        this.deck = new Deck();
        this.playState = new PlayState();
        this.players[0] = new CardTable(this.deck, "<你>", 0, this.playState, this.players);
        this.players[1] = new CardTable(this.deck, "皮皮", 1, this.playState, this.players);
        this.players[2] = new CardTable(this.deck, "歪歪", 2, this.playState, this.players);
    }
    
    public final void drawMessage(final String text, final Graphics graphics) {
        final int centerX = GameCanvas.screenWidth >> 1;
        final int centerY = GameCanvas.screenHeight >> 1;
        for (int i = 0; i < GameSave.tokenOffsets.length; ++i) {
            Renderer.drawSpriteClipped(graphics, GameSave.tokenOffsets[i][0], GameSave.tokenOffsets[i][1] + GameCanvas.screenWidth / 2, GameSave.tokenOffsets[i][2] + GameCanvas.screenHeight / 2);
        }
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        graphics.setColor(0);
        final Font font = graphics.getFont();
        graphics.setFont(this.smallFont);
        Renderer.drawOutlinedText(graphics, text, centerX, centerY - 9, Renderer.textColor, Renderer.highlightColor);
        graphics.setFont(font);
    }
    
    /**
     * newGame starts a new game: counters are cleared and seat 0 bids first. redeal deals again
     * without scoring or counting a round. Otherwise the finished deal is scored and the next deal
     * starts from currentSeat.
     */
    public final void advance(final boolean newGame, final boolean redeal) {
        GameCanvas.bubbleStyle = 0;
        this.idle = false;
        if (newGame) {
            this.currentSeat = 0;
            this.showHands = true;
            this.roundCount = 0;
            this.playState.reset(0);
        }
        else {
            if (!redeal) {
                // The landlord is the winning bidder, kept in playState.landlord. currentSeat
                // is the seat that just emptied its hand.
                final int bidScore = this.playState.bidScore;
                final int landlord = this.playState.landlord;
                int stake;
                // Score doubles unless both sides have played cards
                if (this.players[landlord].turns > 1) {
                    int multiplier = 2;
                    for (int i = 0; i < this.players.length; ++i) {
                        if (!this.players[i].isLandlord() && this.players[i].turns != 0) {
                            multiplier = 1;
                            break;
                        }
                    }
                    stake = bidScore * multiplier;
                }
                else {
                    stake = bidScore * 2;
                }
                // The landlord's share is doubled again so the deal sums to zero. E.g. with a
                // stake of 3, the landlord moves by 6 and each other seat by 3.
                for (int j = 0; j < this.players.length; ++j) {
                    int amount = stake;
                    if (this.players[j].isLandlord()) {
                        amount *= 2;
                    }
                    // Seats on the same side as the seat that went out gain, and the others lose.
                    if (this.players[j].isTeammate(this.currentSeat)) {
                        this.players[j].addScore(amount);
                    }
                    else {
                        this.players[j].addScore(-amount);
                    }
                }
            }
            this.playState.reset(this.currentSeat);
        }
        this.deck.reset();
        this.messageTimer = this.messageDuration;
        // Redeals do not count toward maxRounds, and past maxRounds the phase label is no longer
        // set.
        if (!redeal) {
            ++this.roundCount;
            if (this.roundCount <= this.maxRounds) {
                this.message = Deck.actionLabels[this.deck.phase];
            }
        }
        for (int k = 0; k < this.players.length; ++k) {
            this.players[k].reset(newGame);
        }
    }
    
    /**
     * Every seat is ticked first, so animations run even while a message pauses play. Returns true
     * only while idle, i.e. before the first advance call.
     */
    public final boolean update(final GameCanvas gameCanvas) {
        int i = 0;
        boolean dirty = false;
        for (i = 0; i < this.players.length; ++i) {
            dirty |= this.players[i].tick();
        }
        if (this.messageTimer > 0) {
            --this.messageTimer;
            // During a message, repaint only if a seat changed or the message has just run out.
            gameCanvas.setDirty(dirty || this.messageTimer == 0);
            return false;
        }
        if (this.idle) {
            gameCanvas.setDirty(true);
            return true;
        }
        switch (this.deck.phase) {
            case 0: {
                if (this.deck.advanceShuffle()) {
                    dirty = true;
                    this.messageTimer = this.messageDuration;
                    this.message = Deck.actionLabels[this.deck.phase];
                    break;
                }
                break;
            }
            // Deals one card per call, round-robin from currentSeat, until three remain.
            case 1: {
                dirty = true;
                if (this.deck.remainingCards() <= 3) {
                    this.messageTimer = this.messageDuration;
                    this.deck.phase = 2;
                    this.message = Deck.actionLabels[this.deck.phase];
                    // Bidding starts with the deal's startPlayer.
                    this.currentSeat = this.playState.startPlayer;
                    break;
                }
                this.players[this.currentSeat].requestNext();
                if (this.currentSeat + 1 < this.players.length) {
                    ++this.currentSeat;
                    break;
                }
                this.currentSeat = 0;
                break;
            }
            case 2: {
                if (this.playState.isBiddingOver(this.currentSeat)) {
                    dirty = true;
                    // Nobody bid. The message is set before advance(false, true) because a redeal
                    // keeps the existing message.
                    if (this.playState.isUnbid()) {
                        this.message = "无人叫牌\n重新开始";
                        this.messageTimer = this.messageDuration;
                        this.advance(false, true);
                        break;
                    }
                    // The winning bidder's seat is kept, and phase 3 calls requestNext on it until
                    // the deck is empty.
                    this.currentSeat = this.playState.landlord;
                    this.messageTimer = this.messageDuration;
                    GameCanvas.bubbleStyle = 0;
                    GameCanvas.landlordSeat = this.currentSeat;
                    GameCanvas.scoreDelta = this.playState.bidScore;
                    this.deck.phase = 3;
                    break;
                }
                // -2 asks only for a repaint and 0 means still waiting. A positive value is a bid,
                // and any other negative value is a pass.
                final int requestAction = this.players[this.currentSeat].requestAction();
                if (requestAction == -2) {
                    dirty = true;
                    break;
                }
                if (requestAction == 0) {
                    break;
                }
                dirty = true;
                this.messageTimer = this.messageDuration;
                this.message = "";
                if (requestAction > 0) {
                    GameCanvas.message = new StringBuffer(String.valueOf(requestAction)).append("分").toString();
                }
                else {
                    GameCanvas.message = "不要";
                }
                // Seat 0's bid shows no speech bubble; seats 1 and 2 use bubble styles 1 and 2.
                if (this.currentSeat == 0) {
                    GameCanvas.bubbleStyle = 0;
                }
                else if (this.currentSeat == 1) {
                    GameCanvas.bubbleStyle = 1;
                }
                else if (this.currentSeat == 2) {
                    GameCanvas.bubbleStyle = 2;
                }
                if (this.currentSeat + 1 < this.players.length) {
                    ++this.currentSeat;
                    break;
                }
                this.currentSeat = 0;
                break;
            }
            case 3: {
                if (this.deck.remainingCards() == 0) {
                    this.deck.phase = 4;
                    this.messageTimer = this.messageDuration;
                }
                else {
                    this.players[this.currentSeat].requestNext();
                }
                dirty = true;
                break;
            }
            case 4: {
                // A pending resume ends the deal at once, with landlordWon set as in the
                // landlord-win case.
                if (GameCanvas.pendingResume) {
                    GameCanvas.landlordWon = true;
                    this.deck.phase = 6;
                    GameCanvas.pendingResume = false;
                    break;
                }
                // 0 keeps waiting, a negative value only repaints, and a positive value means the
                // seat finished its turn.
                i = this.players[this.currentSeat].prepareTurn();
                if (i <= 0) {
                    if (i < 0) {
                        dirty = true;
                    }
                    break;
                }
                dirty = true;
                // The seat that empties its hand ends the deal, and landlordWon records whether
                // that seat was the landlord.
                if (this.players[this.currentSeat].cardCount <= 0) {
                    GameCanvas.bubbleStyle = 0;
                    this.messageTimer = this.messageDuration;
                    this.message = ((this.currentSeat == this.playState.landlord) ? "地主赢" : "地主输");
                    if (this.currentSeat == this.playState.landlord) {
                        GameCanvas.landlordWon = true;
                    }
                    else {
                        GameCanvas.landlordWon = false;
                    }
                    this.deck.phase = 6;
                    break;
                }
                this.message = "";
                GameCanvas.bubbleStyle = 0;
                // An ordinary turn change pauses for half the usual message time.
                this.messageTimer = this.messageDuration >> 1;
                if (this.currentSeat + 1 < this.players.length) {
                    ++this.currentSeat;
                }
                else {
                    this.currentSeat = 0;
                }
                // The turn is back with the last seat that played, so everyone else passed. That
                // seat shows a quote and leads freely once the table is cleared.
                if (this.currentSeat == this.playState.leader) {
                    this.messageTimer = this.messageDuration;
                    // lastRoll indexes every quote table below, so each needs at least ten
                    // entries.
                    GameController.lastRoll = Math.abs(this.random.nextInt() % 10);
                    if (this.currentSeat == 0) {
                        GameCanvas.bubbleStyle = 2;
                        if (GameCanvas.npc0Chosen) {
                            GameCanvas.message = GameSave.quotesSetB[GameController.lastRoll];
                        }
                        else if (GameCanvas.npc1Chosen) {
                            GameCanvas.message = GameSave.quotesSetC[GameController.lastRoll];
                        }
                        else {
                            GameCanvas.message = GameSave.quotesSetD[GameController.lastRoll];
                        }
                    }
                    else if (this.currentSeat == 1) {
                        GameCanvas.bubbleStyle = 1;
                        if (GameCanvas.npc3Chosen) {
                            GameCanvas.message = GameSave.quotesSetH[GameController.lastRoll];
                        }
                        else if (GameCanvas.npc2Chosen) {
                            GameCanvas.message = GameSave.quotesSetG[GameController.lastRoll];
                        }
                        else {
                            GameCanvas.message = GameSave.quotesSetF[GameController.lastRoll];
                        }
                    }
                    else if (this.currentSeat == 2) {
                        GameCanvas.bubbleStyle = 1;
                        if (GameCanvas.npc3Chosen) {
                            GameCanvas.message = GameSave.quotesSetE[GameController.lastRoll];
                        }
                        else if (GameCanvas.npc2Chosen) {
                            GameCanvas.message = GameSave.quotesSetD[GameController.lastRoll];
                        }
                        else {
                            GameCanvas.message = GameSave.quotesSetC[GameController.lastRoll];
                        }
                    }
                    this.playState.clearCards();
                    for (int l = 0; l < this.players.length; ++l) {
                        this.players[l].clearSlots();
                    }
                }
                break;
            }
            // Scores the deal, starts the next one and hands over to screen state 16.
            case 6: {
                dirty = true;
                this.advance(false, false);
                GameCanvas.applyScoreDelta();
                GameCanvas.screenState = 16;
                GameCanvas.keyPending = false;
                break;
            }
        }
        gameCanvas.setDirty(dirty);
        return false;
    }
    
    public final void paint(final Graphics graphics) {
        for (int i = 0; i < GameSave.tableLayout.length; ++i) {
            Renderer.drawSpriteClipped(graphics, GameSave.tableLayout[i][0], GameSave.tableLayout[i][1] + GameCanvas.screenWidth / 2, GameSave.tableLayout[i][2] + GameCanvas.screenHeight / 2);
        }
        if (GameCanvas.landlordSeat != -1) {
            int column = -1;
            if (GameCanvas.landlordSeat == 0) {
                column = 0;
            }
            else if (GameCanvas.landlordSeat == 1) {
                column = 1;
            }
            for (int j = 0; j < GameSave.landlordMarkLayout.length; ++j) {
                // Marker x offset: selectedSide 0 adds 0, 1 adds 80, and any other side adds -80.
                Renderer.drawSpriteClipped(graphics, GameSave.landlordMarkLayout[j][0], GameSave.landlordMarkLayout[j][1] + GameCanvas.screenWidth / 2 + 80 * column, GameSave.landlordMarkLayout[j][2] + GameCanvas.screenHeight / 2 - 124);
            }
        }
        GameCanvas.drawScoreBoard(graphics);
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        graphics.setFont(this.smallFont);
        this.deck.drawStack(graphics);
        // Seats 1 and 2 are drawn first so that seat 0's hand ends up on top.
        if (this.showHands) {
            for (int k = 1; k < this.players.length; ++k) {
                this.players[k].paint(graphics);
            }
            this.players[0].paint(graphics);
        }
        if (this.messageTimer > 0 && this.message.length() > 0) {
            this.drawMessage(this.message, graphics);
        }
        // The speech bubble shows only while the message timer runs.
        if (this.messageTimer > 0 && GameCanvas.bubbleStyle != 0) {
            if (GameCanvas.bubbleStyle == 1) {
                for (int l = 0; l < GameSave.bubbleLayout1.length; ++l) {
                    Renderer.drawSpriteClipped(graphics, GameSave.bubbleLayout1[l][0], GameSave.bubbleLayout1[l][1] + GameCanvas.screenWidth / 2, GameSave.bubbleLayout1[l][2] + GameCanvas.screenHeight / 2 + 5);
                }
                graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
                Renderer.drawWrappedText(graphics, GameCanvas.message, 80, GameCanvas.screenHeight / 2 - 15 - GameCanvas.font.getHeight(), GameCanvas.screenHeight);
            }
            if (GameCanvas.bubbleStyle == 2) {
                for (int l = 0; l < GameSave.bubbleLayout2.length; ++l) {
                    Renderer.drawSpriteClipped(graphics, GameSave.bubbleLayout2[l][0], GameSave.bubbleLayout2[l][1] + GameCanvas.screenWidth / 2, GameSave.bubbleLayout2[l][2] + GameCanvas.screenHeight / 2 + 5);
                }
                graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
                Renderer.drawWrappedText(graphics, GameCanvas.message, 80, GameCanvas.screenHeight / 2 - 15 - GameCanvas.font.getHeight(), GameCanvas.screenHeight);
            }
        }
    }
    
    /**
     * Keys reach seat 0 unless a message is showing during another seat's turn.
     */
    public final void handleKey(final int key) {
        if (this.messageTimer > 0 && this.currentSeat != 0) {
            return;
        }
        this.players[0].onKey(key);
    }
}
