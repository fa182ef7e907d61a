/*
 * Checks CardTable seats against one shared PlayState: the private pattern classifier, the
 * computer seats' turns and bids, and seat 0's key-driven bidding and card selection. JUnit makes
 * a new instance for each test, so the constructor builds three fresh seats and resets the rules.
 * In each test, hand overwrites a seat's cards and playCards puts a play on the table before the
 * seat under test acts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.BeforeClass;
import org.junit.Test;

public class CardTableTest {
    private PlayState rules = new PlayState();
    private CardTable[] seats = new CardTable[3];

    @BeforeClass
    public static void boot() throws Exception {
        Phone.bootHere();
    }

    public CardTableTest() throws Exception {
        Deck deck = new Deck();
        // Each seat is given the same deck, the same rules and the same seats array, which the
        // loop is still filling.
        for (int i = 0; i < 3; i++) seats[i] = new CardTable(deck, "", i, rules, seats);
        rules.reset(0);
    }

    private static Card[] cards(int... ranks) {
        Card[] cards = new Card[ranks.length];
        // Ranks above 15 get suit 4, and the rest cycle through suits 0 to 3, so equal ranks in
        // one call differ in suit.
        for (int i = 0; i < ranks.length; i++) cards[i] = new Card(null, null, ranks[i], ranks[i] > 15 ? 4 : i % 4);
        return cards;
    }

    /** Gives a seat a hand, high ranks first as the deal sorts it. */
    private CardTable hand(int seat, int... ranks) throws Exception {
        // The private array is written in place from slot 0. Later slots keep their old cards, and
        // cardCount alone marks where the hand ends.
        Card[] hand = (Card[])Phone.member(seats[seat], "hand");
        Card[] given = cards(ranks);
        System.arraycopy(given, 0, hand, 0, given.length);
        seats[seat].cardCount = given.length;
        return seats[seat];
    }

    private int type(int... ranks) throws Exception {
        Method classify = CardTable.class.getDeclaredMethod("classifyPattern", Card[].class, int.class);
        classify.setAccessible(true);
        // The private classifier runs on seat 1, with the whole array's length as the count.
        return (Integer)classify.invoke(seats[1], cards(ranks), ranks.length);
    }

    @Test
    public void acceptsEachCombination() throws Exception {
        // The expected codes tie each shape to its number: a single gives 0, a pair 1, 90 with 45
        // gives 13, four of a rank 12, five in sequence 5 and three pairs in sequence 6.
        assertEquals(0, type(15));
        assertEquals(1, type(9, 9));
        assertEquals(13, type(90, 45));
        assertEquals(2, type(4, 4, 4));
        assertEquals(3, type(4, 4, 4, 12));
        assertEquals(12, type(6, 6, 6, 6));
        assertEquals(4, type(4, 4, 4, 12, 12));
        assertEquals(5, type(3, 4, 5, 6, 7));
        assertEquals(5, type(10, 11, 12, 13, 14));
        assertEquals(6, type(3, 3, 4, 4, 5, 5));
        // Two consecutive triples take two singles (8) or two pairs (9). Four of a rank takes two
        // singles or one pair (10), or two pairs (11).
        assertEquals(8, type(8, 8, 8, 7, 7, 7, 5, 4));
        assertEquals(9, type(8, 8, 8, 7, 7, 7, 5, 5, 4, 4));
        assertEquals(10, type(6, 6, 6, 6, 3, 9));
        assertEquals(10, type(6, 6, 6, 6, 3, 3));
        assertEquals(11, type(6, 6, 6, 6, 3, 3, 9, 9));
    }

    @Test
    public void refusesWhatIsNoCombination() throws Exception {
        assertEquals(-1, type());
        assertEquals(-1, type(9, 10));
        assertEquals(-1, type(90, 15));
        assertEquals(-1, type(4, 4, 5));
        assertEquals(-1, type(4, 4, 5, 5));
        assertEquals(-1, type(4, 4, 4, 12, 13));
        assertEquals(-1, type(6, 6, 6, 6, 3));
        // Runs stop below the 2 (rank 15), and need 5 singles or 3 pairs.
        assertEquals(-1, type(11, 12, 13, 14, 15));
        assertEquals(-1, type(3, 4, 5, 6));
        assertEquals(-1, type(3, 4, 5, 6, 8));
        assertEquals(-1, type(3, 3, 4, 4));
        assertEquals(-1, type(8, 8, 8, 6, 6, 6, 5, 4));
        assertEquals(-1, type(6, 6, 6, 6, 3, 4, 9));
    }

    @Test
    public void computerSeatLeadsAWholeHandThatIsOneCombination() throws Exception {
        hand(1, 5, 5, 5, 3);
        assertEquals(1, seats[1].prepareTurn());
        assertEquals(0, seats[1].cardCount);
        assertEquals(3, rules.comboType);
        assertEquals(5, rules.getLeadRank());
        assertEquals(1, rules.leader);
    }

    @Test
    public void computerSeatBeatsAnOpponentAndPassesOnTheRocket() throws Exception {
        rules.landlord = 1;
        hand(0, 10, 4, 3);
        rules.playCards(cards(10), 0, 0, 1, true);
        hand(1, 13, 11, 7, 3);
        assertEquals(1, seats[1].prepareTurn());
        assertEquals(3, seats[1].cardCount);
        assertEquals(1, rules.leader);
        // Seat 1 plays one card over the 10, which from 13, 11, 7 and 3 must be 11 or 13.
        assertTrue(rules.getLeadRank() > 10);

        rules.clearCards();
        rules.playCards(cards(90, 45), 0, 13, 2, true);
        seats[1].prepareTurn();
        assertEquals(3, seats[1].cardCount);
        assertEquals(0, rules.leader);
    }

    @Test
    public void computerSeatGoesOutWithItsWholeHandOnAnOpponent() throws Exception {
        // A whole hand that is a bomb beats a lower play at once.
        hand(1, 6, 6, 6, 6);
        rules.playCards(cards(9, 9), 0, 1, 2, true);
        seats[1].prepareTurn();
        assertEquals(0, seats[1].cardCount);
        assertEquals(12, rules.comboType);
        // A four with two singles is followed with a four and both cards of a pair, each once.
        rules.clearCards();
        hand(1, 9, 9, 7, 7, 7, 7);
        // Against code 10 the seat answers with four 7s and the pair 9,9, so all six cards go and
        // the hand empties.
        rules.playCards(cards(5, 5, 5, 5, 4, 3), 0, 10, 6, true);
        seats[1].prepareTurn();
        assertEquals(0, seats[1].cardCount);
        assertEquals(10, rules.comboType);
        assertEquals(1, rules.leader);
    }

    @Test
    public void computerSeatThatPassesKeepsEveryCard() throws Exception {
        // Two triples and no pairs to attach, against an opponent.
        hand(1, 11, 9, 9, 9, 8, 8, 8, 5, 3);
        // Code 9 needs two pairs attached. Seat 1 holds triples of 9 and 8 but no pair, so it
        // passes and keeps all nine cards.
        rules.playCards(cards(4, 4, 4, 3, 3, 3, 7, 7, 6, 6), 0, 9, 10, true);
        seats[1].prepareTurn();
        assertEquals(9, seats[1].cardCount);
        assertEquals(0, rules.leader);
        // A four and one pair, behind a teammate who still holds three cards.
        rules.clearCards();
        hand(2, 5, 4, 3);
        rules.playCards(cards(5, 5, 5, 5, 4, 4, 3, 3), 2, 11, 8, true);
        hand(1, 9, 9, 7, 7, 7, 7, 4, 3);
        seats[1].prepareTurn();
        assertEquals(8, seats[1].cardCount);
        assertEquals(2, rules.leader);
    }

    @Test
    public void seatZeroBidsWithTheCursorAndPassesOnlyOverABid() throws Exception {
        CardTable me = seats[0];
        // -2 means seat 0 waits for keys. The values fit a cursor that starts at 1 and cycles
        // through the bids 1 to 3: key 0 steps down (3, then 2) and key 1 steps up (3, then 1).
        assertEquals(-2, me.requestAction());
        me.onKey(0);
        me.onKey(0);
        assertEquals(2, Phone.member(me, "cursor"));
        me.onKey(1);
        me.onKey(1);
        assertEquals(1, Phone.member(me, "cursor"));

        rules.reset(0);
        rules.bidScore = 1;
        me.reset(false);
        me.requestAction();
        // Over a standing bid of 1 the choices are 2, 3 and pass (-1). Key 1 reaches 3, key 0 runs
        // 2 and -1 and then wraps back to 3, and key 4 commits 3, which makes seat 0 landlord.
        me.onKey(1);
        assertEquals(3, Phone.member(me, "cursor"));
        me.onKey(0);
        me.onKey(0);
        assertEquals(-1, Phone.member(me, "cursor"));
        me.onKey(0);
        assertEquals(3, Phone.member(me, "cursor"));
        me.onKey(4);
        assertEquals(3, me.requestAction());
        assertEquals(3, rules.bidScore);
        assertEquals(0, rules.landlord);
    }

    @Test
    public void computerSeatOpensTheBiddingAtOne() throws Exception {
        assertEquals(1, seats[2].requestAction());
        assertEquals(2, rules.landlord);
    }

    @Test
    public void seatZeroSelectsAWholeRankUnlessItOutnumbersThePlay() throws Exception {
        CardTable me = hand(0, 7, 7, 7, 4);
        Card[] held = (Card[])Phone.member(me, "hand");
        rules.playCards(cards(5, 5), 1, 1, 2, true);
        // -1 means seat 0 must choose. Picking a 7 against the pair of 5s marks only one card,
        // since the three 7s would outnumber the two cards played.
        assertEquals(-1, me.prepareTurn());
        me.onKey(0);
        me.onKey(4);
        assertEquals("0010", selected(held));

        me.onKey(3);
        rules.clearCards();
        me.onKey(4);
        // On a cleared table the same pick marks all three 7s, and key 4 then plays them as a
        // triple, code 2.
        assertEquals("1110", selected(held));
        me.onKey(4);
        assertEquals(1, me.prepareTurn());
        assertEquals(1, me.cardCount);
        assertEquals(2, rules.comboType);
    }

    private static String selected(Card[] held) {
        StringBuffer marks = new StringBuffer();
        // The string shows 1 for a selected card and 0 for an unselected or empty slot, in hand
        // order.
        for (int i = 0; i < 4; i++) marks.append(held[i] != null && held[i].selected ? 1 : 0);
        return marks.toString();
    }
}
