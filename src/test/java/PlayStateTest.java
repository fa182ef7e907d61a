/*
 * Checks PlayState's rules directly: what may follow a lead, how bombs and the rocket raise the
 * stake, and how bidding ends. playCards with its last argument false only tests a play; with true
 * it also records it. ledWith starts each case from a reset table, a stake of 3 and a committed
 * lead by seat 0.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayStateTest {
    private static Card[] cards(int... ranks) {
        Card[] cards = new Card[ranks.length];
        // Every card gets suit 0, except ranks above 15, which get suit 4.
        for (int i = 0; i < ranks.length; i++) cards[i] = new Card(null, null, ranks[i], ranks[i] > 15 ? 4 : 0);
        return cards;
    }

    private static PlayState ledWith(int type, int... ranks) {
        PlayState rules = new PlayState();
        rules.reset(0);
        rules.bidScore = 3;
        assertTrue(rules.playCards(cards(ranks), 0, type, ranks.length, true));
        return rules;
    }

    @Test
    public void sameTypeNeedsTheSameCountAndAHigherRank() {
        PlayState rules = ledWith(1, 9, 9);
        assertFalse(rules.playCards(cards(9, 9), 1, 1, 2, false));
        // A single against a pair fails, whatever the array holds.
        assertFalse(rules.playCards(cards(5, 4, 3), 1, 0, 1, false));
        assertTrue(rules.playCards(cards(10, 10), 1, 1, 2, false));
        // A check changes nothing.
        assertEquals(9, rules.getLeadRank());
        assertEquals(0, rules.leader);

        PlayState straight = ledWith(5, 7, 6, 5, 4, 3);
        // Six cards in sequence do not follow five: straights must match in count.
        assertFalse(straight.playCards(cards(9, 8, 7, 6, 5, 4), 1, 5, 6, false));
        assertTrue(straight.playCards(cards(8, 7, 6, 5, 4), 1, 5, 5, true));
        assertEquals(1, straight.leader);
        // The lead rank is the straight's highest card, 8, and the stake stays unchanged.
        assertEquals(8, straight.getLeadRank());
        assertEquals(3, straight.bidScore);
    }

    @Test
    public void bombsAndTheRocketBeatOtherTypesAndDoubleTheStake() {
        PlayState rules = ledWith(4, 14, 14, 14, 13, 13);
        assertFalse(rules.playCards(cards(3, 3), 1, 1, 2, false));
        assertTrue(rules.playCards(cards(3, 3, 3, 3), 1, 12, 4, true));
        // The bomb doubles the stake from 3 to 6, and the rocket below then doubles it from 6 to
        // 12.
        assertEquals(6, rules.bidScore);
        // A bomb over a bomb needs a higher rank.
        assertFalse(rules.playCards(cards(3, 3, 3, 3), 2, 12, 4, false));
        assertTrue(rules.playCards(cards(90, 45), 2, 13, 2, true));
        assertEquals(12, rules.bidScore);
        assertFalse(rules.playCards(cards(15, 15, 15, 15), 0, 12, 4, false));
        assertFalse(rules.playCards(cards(90, 45), 0, 13, 2, false));

        PlayState rocketFirst = ledWith(13, 90, 45);
        // Leading with the rocket doubles the stake too, from 3 to 6.
        assertEquals(6, rocketFirst.bidScore);
        assertFalse(rocketFirst.playCards(cards(15, 15, 15, 15), 1, 12, 4, false));
        // Once the table is cleared, anything leads.
        rocketFirst.clearCards();
        assertTrue(rocketFirst.playCards(cards(3), 1, 0, 1, false));
    }

    @Test
    public void biddingRaisesEndsAtThreeAndEndsBackAtTheFirstBidder() {
        PlayState rules = new PlayState();
        rules.reset(1);
        assertFalse(rules.isBiddingOver(1));
        assertTrue(rules.tryBid(1, 1));
        // A bid that is not above the standing 1 is refused.
        assertFalse(rules.tryBid(2, 1));
        assertFalse(rules.isBiddingOver(2));
        assertTrue(rules.tryBid(0, 2));
        assertEquals(0, rules.landlord);
        // Bidding is over once it comes back round to seat 1, the first bidder given to reset.
        assertTrue(rules.isBiddingOver(1));
        assertEquals(2, rules.bidScore);

        rules.reset(0);
        assertTrue(rules.tryBid(0, 3));
        assertTrue(rules.isBiddingOver(1));
    }

    @Test
    public void nobodyBiddingLeavesTheDealUnbidForARedeal() {
        PlayState rules = new PlayState();
        rules.reset(2);
        assertTrue(rules.isUnbid());
        rules.tryBid(2, -1);
        rules.tryBid(0, -1);
        rules.tryBid(1, -1);
        assertTrue(rules.isBiddingOver(2));
        assertTrue(rules.isUnbid());
        // With all three passing, the test expects isUnbid to stay true and the landlord to be the
        // seat given to reset.
        assertEquals(2, rules.landlord);
    }
}
