/*
 * Runs the purchase screen of a fresh boot: a refused send, a paid send that persists, the help
 * text and quit. Whether the send succeeds depends only on the accept switch of
 * org.microemu.cldc.sms.Connection. Its asked list collects one string for each send the game
 * tries.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

public class PurchaseTest {
    /** Job 2, unpaid: the gateway refuses, the failure screen leads back, nothing is saved. */
    @Test
    public void unpaidSmsShowsTheFailureScreenAndKeepsTheGameLocked() throws Exception {
        Phone phone = new Phone("memory");
        phone.waitScreen(18);
        phone.press(Phone.LEFT_SOFT);
        // Without the accept switch the send fails, and screen 20 shows.
        phone.waitScreen(20);
        List<?> asked = (List<?>)phone.get("org.microemu.cldc.sms.Connection", "asked");
        // Exactly one send is tried, with exactly this string.
        assertEquals("sms://106600000000|YXYOUR_GAME_ID1099E", asked.get(0));
        assertEquals(1, asked.size());
        assertEquals(-1, phone.num("GameCanvas", "menuPhase"));
        // A failed purchase writes no GameData record at all.
        assertNull(phone.record("GameData"));
        phone.press(Phone.LEFT_SOFT);
        phone.waitScreen(18);
        // The send can be tried again.
        phone.press(Phone.LEFT_SOFT);
        phone.waitScreen(20);
    }

    /** Job 2, paid (the stand-in's test switch): two SMS, each saved, then a restart skips the purchase. */
    @Test
    public void paidSmsUnlocksTheMenuForLaterStarts() throws Exception {
        System.setProperty("user.home", Files.createTempDirectory("phone").toString());
        Phone phone = new Phone("file");
        phone.buy();
        assertEquals(2, ((List<?>)phone.get("org.microemu.cldc.sms.Connection", "asked")).size());
        byte[] saved = phone.record("GameData");
        // After the two sends, the last byte of GameData holds 2.
        assertEquals(2, saved[saved.length - 1]);

        Phone restarted = new Phone("file");
        restarted.waitScreen(2);
        restarted.waitScreen(3);
        // The restart passes through screen 2 to the main menu without sending again.
        assertTrue(((List<?>)restarted.get("org.microemu.cldc.sms.Connection", "asked")).isEmpty());
    }

    /** Job 3: fire opens the rules text, which scrolls, and the right soft key returns. */
    @Test
    public void helpFromThePurchaseScreen() throws Exception {
        Phone phone = new Phone("memory");
        phone.waitScreen(18);
        phone.press(Phone.FIRE);
        phone.waitScreen(19);
        // hasNextPage is set when the screen is painted.
        for (int i = 0; i < 400 && !(Boolean)phone.get("Renderer", "hasNextPage"); i++) Thread.sleep(5);
        assertTrue((Boolean)phone.get("Renderer", "hasNextPage"));
        phone.press(Phone.DOWN);
        assertEquals(1, phone.num("Renderer", "firstLine"));
        phone.press(Phone.UP);
        assertEquals(0, phone.num("Renderer", "firstLine"));
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(18);
    }

    /** Job 4: the right soft key on the purchase screen ends the MIDlet. */
    @Test
    public void quitFromThePurchaseScreen() throws Exception {
        Phone phone = new Phone("memory");
        phone.waitScreen(18);
        phone.press(Phone.RIGHT_SOFT);
        phone.waitEnded();
    }
}
