/*
 * Drives whole games on an emulated Phone by key presses, waiting on screen numbers and reading
 * GameCanvas and seat fields by reflection. The deal tests play to the result screen, then edit
 * the live scores array so the next FIRE takes a chosen unlock path. The last test keeps "file"
 * storage, so a restarted Phone reads what was saved.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Test;

public class TableTest {
    private static int cards(Object seat) throws Exception {
        return (Integer)Phone.member(seat, "cardCount");
    }

    private static final String GAME_OVER = "\u6e38\u620f\u7ed3\u675f";

    /** Job 5: the prompt, then two different girls; the hidden one is locked; back and again. */
    @Test
    public void newGamePicksTwoDifferentGirls() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        phone.openMenuItem(0);
        phone.waitScreen(4);
        assertTrue((Boolean)phone.get("GameCanvas", "selectMode"));
        phone.press(Phone.FIRE);
        assertFalse((Boolean)phone.get("GameCanvas", "selectMode"));
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(3);

        phone.openMenuItem(0);
        phone.press(Phone.FIRE);
        phone.press(Phone.FIRE);
        phone.press(Phone.FIRE);
        assertEquals(1, phone.num("GameCanvas", "npcCount"));
        // With one girl chosen, DOWN leaves selectedNpc at 0; UP and FIRE then add a second, so
        // npc0 and npc1 both end up chosen.
        phone.press(Phone.DOWN);
        assertEquals(0, phone.num("GameCanvas", "selectedNpc"));
        phone.press(Phone.UP);
        phone.press(Phone.FIRE);
        phone.waitScreen(12);
        assertTrue((Boolean)phone.get("GameCanvas", "npc0Chosen"));
        assertTrue((Boolean)phone.get("GameCanvas", "npc1Chosen"));
    }

    /** Job 6: deal, bid, the landlord's bottom cards, play to the end, scores moved. */
    @Test
    public void aDealIsPlayedToTheResultScreen() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        phone.newGame();
        while (!(Boolean)Phone.member(phone.seat(0), "bidMode")) Thread.sleep(1);
        for (int s = 0; s < 3; s++) assertEquals(17, cards(phone.seat(s)));
        phone.press(Phone.FIRE);
        Object rules = Phone.member(phone.seat(0), "rules");
        // Presses FIRE while seat 0 bids, until the landlord holds 20 cards (17 plus 3 bottom
        // cards) and bidScore is non-zero. The 20-second deadline makes the test fail rather than
        // hang.
        long end = System.currentTimeMillis() + 20000;
        int landlord;
        do {
            assertTrue("the landlord never held 20 cards", System.currentTimeMillis() < end);
            while ((Boolean)Phone.member(phone.seat(0), "bidMode")) phone.press(Phone.FIRE);
            landlord = (Integer)Phone.member(rules, "landlord");
        } while (cards(phone.seat(landlord)) != 20 || (Integer)Phone.member(rules, "bidScore") == 0);
        phone.playDeal();
        assertEquals(16, phone.screen());

        int delta = phone.num("GameCanvas", "scoreDelta");
        boolean won = (Boolean)phone.get("GameCanvas", "landlordWon");
        assertEquals(landlord, phone.num("GameCanvas", "landlordSeat"));
        assertTrue(delta >= 1 && delta <= 3);
        // A landlord player moves by twice the delta and a farmer by the delta, signed by who won:
        // with delta 2 and another seat winning as landlord, the player ends on 98. The five
        // totals start at 100 and must still sum to 500.
        int player = landlord == 0 ? (won ? 2 * delta : -2 * delta) : (won ? -delta : delta);
        assertEquals(100 + player, phone.num("GameCanvas", "scores", 0));
        int sum = 0;
        for (int i = 0; i < 5; i++) sum += phone.num("GameCanvas", "scores", i);
        assertEquals(500, sum);
    }

    /** Job 7: a card that unlocks as the player's own score runs out still ends the game. */
    @Test
    public void thePlayerOutOfPointsEndsTheGameAfterTheCardScreen() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        phone.newGame();
        phone.playDeal();
        int[] scores = (int[])phone.get("GameCanvas", "scores");
        // npc0 at 85 passes 90 as the player hits 0, so the card screen still comes before the
        // game-over text.
        scores[0] = 0;
        scores[1] = 85;
        phone.press(Phone.FIRE);
        phone.waitScreen(17);
        phone.press(Phone.FIRE);
        phone.press(Phone.FIRE);
        assertEquals(-2, phone.num("GameCanvas", "lastCard"));
        assertTrue(phone.text().contains(GAME_OVER));
        phone.press(Phone.FIRE);
        phone.waitScreen(3);
    }

    /**
     * Job 7 and job 10 across a restart: after a deal, cards unlock at a girl's thresholds, the
     * card screen shows, cards 2, 5 and 8 open the hidden girl once, and the cards are kept.
     */
    @Test
    public void cardsUnlockAfterADealAndAreKept() throws Exception {
        // A fresh temporary user.home makes "file" storage start empty and keeps it for the
        // restart below.
        System.setProperty("user.home", Files.createTempDirectory("phone").toString());
        Phone phone = new Phone("file");
        phone.buy();
        phone.newGame();
        phone.playDeal();
        int[] scores = (int[])phone.get("GameCanvas", "scores");
        // npc0 at 45 passes 90 and 50, opening slots 0 and 1; lastCard 1 is the later of the two.
        scores[1] = 45;
        phone.press(Phone.FIRE);
        phone.waitScreen(17);
        assertEquals(1, phone.num("GameCanvas", "lastCard"));
        assertTrue((Boolean)phone.get("GameCanvas", "twoCards"));
        assertEquals(2, phone.num("GameCanvas", "cardCount"));
        byte[] card = phone.record("Card");
        // Offset 4×k+3 is the last byte of the k-th four-byte entry: entry 1 reads 1 and entry 12
        // reads 2, matching slot 1 and the card count 2.
        assertEquals(1, card[1 * 4 + 3]);
        assertEquals(2, card[12 * 4 + 3]);
        phone.press(Phone.FIRE);
        assertEquals(-1, phone.num("GameCanvas", "lastCard"));
        assertFalse(phone.text().contains(GAME_OVER));
        phone.press(Phone.FIRE);
        phone.waitScreen(12);

        phone.playDeal();
        // Zeroing scores 1 to 3 opens every remaining card of npc0 to npc2, so extraUnlocked turns
        // true on this card screen.
        scores[1] = 0;
        scores[2] = 0;
        scores[3] = 0;
        phone.press(Phone.FIRE);
        phone.waitScreen(17);
        assertTrue((Boolean)phone.get("GameCanvas", "extraUnlocked"));
        phone.press(Phone.FIRE);
        phone.press(Phone.FIRE);
        assertEquals(-2, phone.num("GameCanvas", "lastCard"));
        phone.press(Phone.FIRE);
        assertEquals(-3, phone.num("GameCanvas", "lastCard"));
        phone.press(Phone.FIRE);
        phone.waitScreen(3);
        assertTrue((Boolean)phone.get("GameCanvas", "endingSeen"));

        Phone restarted = new Phone("file");
        restarted.waitScreen(3);
        // Nine cards were kept: slots 0 and 1 from the first deal, then 2 and 3 to 8 from the
        // second, while npc3's slot 9 stays shut.
        assertEquals(9, restarted.num("GameCanvas", "cardCount"));
        assertEquals(1, restarted.num("GameCanvas", "cardUnlocked", 8));
        assertEquals(0, restarted.num("GameCanvas", "cardUnlocked", 9));
        assertTrue((Boolean)restarted.get("GameCanvas", "extraUnlocked"));
        restarted.openMenuItem(0);
        restarted.press(Phone.FIRE);
        restarted.press(Phone.DOWN);
        // DOWN now reaches the hidden girl at selectedNpc 3.
        assertEquals(3, restarted.num("GameCanvas", "selectedNpc"));
    }
}
