/*
 * Checks how a deal's result moves scores, with the emulated phone booted once first. Deals run
 * through GameController.advance, and their fields are reached by Phone's reflection helpers.
 * applyScoreDelta and checkCardUnlocks work on GameCanvas's static fields, which all tests share,
 * so each case resets what it reads.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class ScoringTest {
    @BeforeClass
    public static void boot() throws Exception {
        Phone.bootHere();
    }

    /** Scores one finished deal: landlord seat 1 with a stake of 3, turns per seat, and who went out. */
    private static int[] deal(int wentOut, int... turns) throws Exception {
        GameController table = new GameController();
        // playState and players are read after this first advance and then overwritten, so the
        // second advance scores a known deal.
        table.advance(true, false);
        PlayState rules = (PlayState)Phone.member(table, "playState");
        CardTable[] seats = (CardTable[])Phone.member(table, "players");
        rules.bidScore = 3;
        rules.landlord = 1;
        for (int i = 0; i < 3; i++) seats[i].turns = turns[i];
        Phone.field(GameController.class, "currentSeat").set(table, wentOut);
        // With both flags false this ends the deal, and the seat in currentSeat counts as the one
        // that went out.
        table.advance(false, false);
        assertEquals(wentOut, rules.startPlayer);
        int[] moved = new int[3];
        for (int i = 0; i < 3; i++) moved[i] = (Integer)Phone.member(seats[i], "score");
        return moved;
    }

    @Test
    public void theLandlordMovesTwiceAsFarAndASpringDoubles() throws Exception {
        // Landlord seat 1 goes out while the farmers had 1 and 0 turns: each farmer moves −3 and
        // the landlord +6, summing to zero.
        assertArrayEquals(new int[] {-3, 6, -3}, deal(1, 1, 3, 0));
        assertArrayEquals(new int[] {3, -6, 3}, deal(2, 2, 3, 4));
        // Neither farmer played, or the landlord played only once: the stake doubles.
        assertArrayEquals(new int[] {-6, 12, -6}, deal(1, 0, 4, 0));
        assertArrayEquals(new int[] {6, -12, 6}, deal(0, 5, 1, 2));
    }

    @Test
    public void aRedealScoresNothing() throws Exception {
        GameController table = new GameController();
        table.advance(true, false);
        CardTable[] seats = (CardTable[])Phone.member(table, "players");
        ((PlayState)Phone.member(table, "playState")).bidScore = 3;
        seats[1].turns = 2;
        // The true second flag redeals, so a bidScore of 3 moves no seat's score.
        table.advance(false, true);
        for (int i = 0; i < 3; i++) assertEquals(0, Phone.member(seats[i], "score"));
    }

    /**
     * Scores go back to 100 on every call, so each case starts from the same totals.
     */
    private static void picks(boolean npc0, boolean npc1, boolean npc2, boolean npc3) {
        GameCanvas.npc0Chosen = npc0;
        GameCanvas.npc1Chosen = npc1;
        GameCanvas.npc2Chosen = npc2;
        GameCanvas.npc3Chosen = npc3;
        Arrays.fill(GameCanvas.scores, 100);
    }

    private static int[] applied(int delta, int landlord, boolean won) {
        GameCanvas.scoreDelta = delta;
        GameCanvas.landlordSeat = landlord;
        GameCanvas.landlordWon = won;
        GameCanvas.applyScoreDelta();
        return GameCanvas.scores;
    }

    @Test
    public void applyScoreDeltaFollowsItsExamples() {
        picks(true, false, false, true);
        // Index 0 is the player and 1 to 4 follow npc0 to npc3. Seat 1 lands on npc3 here, so the
        // losing landlord takes 2×10 off index 4 and the other two seats gain 10 each.
        assertArrayEquals(new int[] {110, 110, 100, 100, 80}, applied(10, 1, false));
        picks(false, true, true, false);
        assertArrayEquals(new int[] {110, 100, 95, 95, 100}, applied(5, 0, true));
        // The middle row: npc2 when npc3 is chosen.
        picks(false, false, true, true);
        assertArrayEquals(new int[] {98, 100, 100, 104, 98}, applied(2, 2, true));
    }

    @Test
    public void cardsUnlockAtNinetyFiftyAndZeroEachOnce() {
        picks(false, true, false, false);
        Arrays.fill(GameCanvas.cardUnlocked, 0);
        GameCanvas.cardCount = 0;
        GameCanvas.twoCards = false;
        assertFalse(GameCanvas.checkCardUnlocks());
        GameCanvas.scores[2] = 91;
        assertFalse(GameCanvas.checkCardUnlocks());

        GameCanvas.scores[2] = 40;
        // At 40, npc1 passes both 90 and 50, so one call opens slots 3 and 4 and reports 4. A
        // repeat call opens nothing, and twoCards is cleared by hand before the next check.
        assertTrue(GameCanvas.checkCardUnlocks());
        assertEquals(4, GameCanvas.lastCard);
        assertTrue(GameCanvas.twoCards);
        assertEquals(2, GameCanvas.cardCount);
        assertArrayEquals(new int[] {0, 0, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0}, GameCanvas.cardUnlocked);
        assertFalse(GameCanvas.checkCardUnlocks());

        GameCanvas.twoCards = false;
        GameCanvas.scores[2] = 0;
        GameCanvas.scores[4] = 90;
        assertTrue(GameCanvas.checkCardUnlocks());
        assertEquals(9, GameCanvas.lastCard);
        assertTrue(GameCanvas.twoCards);
        assertEquals(4, GameCanvas.cardCount);
    }
}
