/*
 * Drives the menus of a freshly booted and bought game through Phone, as a player would: the
 * in-game menu, continue, the card collection, options, the site link, exit and pausing. Each test
 * waits on screenState numbers, then checks effects through statics or the GameData record. The
 * memory store starts empty at every boot. The test that restarts uses file stores under a new
 * temporary home, so the second boot reads what the first one wrote.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class MenuTest {
    /** GameData holds 5 scores, 4 picks, then the saved-game, sound and purchase bytes. */
    private static final int HAS_SAVE = 24, SOUND = 25;

    /** Job 8: resume, save (no, then yes), cards and back, exit (no, then yes). */
    @Test
    public void inGameMenu() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        phone.newGame();
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(13);
        phone.press(Phone.FIRE);
        phone.waitScreen(12);
        // Fire on screen 13 resumes the deal and leaves no resume pending.
        assertFalse((Boolean)phone.get("GameCanvas", "pendingResume"));

        phone.press(Phone.RIGHT_SOFT);
        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(14);
        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(13);
        // The answer below yes on screen 14 declines, so the record written at purchase still
        // holds 0 at the saved-game byte.
        assertEquals(0, phone.record("GameData")[HAS_SAVE]);
        phone.press(Phone.FIRE);
        phone.waitScreen(14);
        // Fire alone accepts, which writes the save.
        phone.press(Phone.FIRE);
        phone.waitScreen(13);
        byte[] saved = phone.record("GameData");
        assertEquals(1, saved[HAS_SAVE]);
        assertEquals(1, saved[20]);
        assertEquals(1, saved[22]);

        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(6);
        // Leaving the cards screen returns to the in-game menu, not to the main menu.
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(13);
        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(15);
        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(13);
        // Declining exit keeps the cursor on item 3, so a single fire asks again, and yes ends on
        // the main menu.
        assertEquals(3, phone.num("GameCanvas", "gameMenuChoice"));
        phone.press(Phone.FIRE);
        phone.waitScreen(15);
        phone.press(Phone.FIRE);
        phone.waitScreen(3);
    }

    /** Job 9: continue needs a save, and after a restart it brings back the scores and picks. */
    @Test
    public void continueAfterARestart() throws Exception {
        // A fresh home directory keeps file record stores left by earlier runs out of this test.
        System.setProperty("user.home", Files.createTempDirectory("phone").toString());
        Phone phone = new Phone("file");
        phone.buy();
        phone.openMenuItem(1);
        // Without a save, continue leaves the main menu showing.
        assertEquals(3, phone.screen());
        phone.newGame();
        phone.playDeal();
        phone.press(Phone.FIRE);
        phone.waitScreen(12);
        // A copy of the scores as they stand when they are saved below.
        int[] scores = ((int[])phone.get("GameCanvas", "scores")).clone();
        phone.press(Phone.RIGHT_SOFT);
        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.press(Phone.FIRE);
        phone.waitScreen(13);

        // Booting again switches the first phone off and loads fresh statics, so the scores can
        // only come from the file store.
        Phone restarted = new Phone("file");
        restarted.waitScreen(3);
        restarted.openMenuItem(1);
        restarted.waitScreen(12);
        assertArrayEquals(scores, (int[])restarted.get("GameCanvas", "scores"));
        assertTrue((Boolean)restarted.get("GameCanvas", "npc0Chosen"));
        assertTrue((Boolean)restarted.get("GameCanvas", "npc2Chosen"));
        assertFalse((Boolean)restarted.get("GameCanvas", "npc1Chosen"));
    }

    /** Job 10: the 12 cards browse within their bounds; locked ones count 0/12. */
    @Test
    public void cardCollection() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        phone.openMenuItem(2);
        phone.waitScreen(6);
        // Left on the first card, and twelve rights from there, stop at indexes 0 and 11.
        phone.press(Phone.LEFT);
        assertEquals(0, phone.num("GameCanvas", "cardIndex"));
        for (int i = 0; i < 12; i++) phone.press(Phone.RIGHT);
        assertEquals(11, phone.num("GameCanvas", "cardIndex"));
        assertEquals(0, phone.num("GameCanvas", "cardCount"));
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(3);
        // Leaving the collection resets the index for the next visit.
        assertEquals(0, phone.num("GameCanvas", "cardIndex"));
    }

    /** Job 11 and job 15: help scrolls, sound off stops the music and is saved, about. */
    @Test
    public void optionsAndMusic() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        assertEquals(0, phone.num("SoundPlayer", "currentTrack"));
        phone.openMenuItem(3);
        phone.waitScreen(7);
        phone.press(Phone.FIRE);
        phone.waitScreen(8);
        // Gives the help screen time to paint before it is scrolled.
        Thread.sleep(50);
        phone.press(Phone.DOWN);
        assertEquals(1, phone.num("Renderer", "firstLine"));
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(7);
        assertEquals(0, phone.num("Renderer", "firstLine"));

        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(10);
        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(7);
        assertFalse((Boolean)phone.get("GameCanvas", "soundOn"));
        // Sound off stops the track (-1) and saves 0 at the sound byte.
        assertEquals(-1, phone.num("SoundPlayer", "currentTrack"));
        assertEquals(0, phone.record("GameData")[SOUND]);
        phone.press(Phone.FIRE);
        // Fire reopens the sound screen and up picks on: track 0 plays again and 1 is saved.
        phone.press(Phone.UP);
        phone.press(Phone.FIRE);
        assertEquals(0, phone.num("SoundPlayer", "currentTrack"));
        assertEquals(1, phone.record("GameData")[SOUND]);

        phone.press(Phone.DOWN);
        phone.press(Phone.FIRE);
        phone.waitScreen(11);
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(7);
        phone.press(Phone.RIGHT_SOFT);
        phone.waitScreen(3);
    }

    /** Job 12: the phone is asked to open the game site, and the menu comes back. */
    @Test
    public void moreGamesOpensTheSite() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        final List<Object> shown = new Vector<Object>();
        Class<?> listener = phone.type("org.microemu.app.ui.MessageListener");
        // The proxy records the third argument of every message that MicroEmulator's Message class
        // passes to its listeners. The sleep below gives the request time to arrive.
        Object collect = Proxy.newProxyInstance(phone.loader, new Class<?>[] {listener}, (p, m, a) -> shown.add(a[2]));
        phone.type("org.microemu.app.ui.Message").getMethod("addListener", listener).invoke(null, collect);
        phone.openMenuItem(4);
        phone.waitScreen(3);
        Thread.sleep(200);
        assertTrue(shown.toString(), shown.toString().contains("http://wap.gamesite.example"));
    }

    /** Job 13: exit from the main menu ends the MIDlet. */
    @Test
    public void exitFromTheMainMenu() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        phone.openMenuItem(5);
        phone.waitEnded();
    }

    /** Job 14: hidden during play, the game stops its sound and shows the menu; shown again, it runs. */
    @Test
    public void pauseWhenThePhoneHidesTheGame() throws Exception {
        Phone phone = new Phone("memory");
        phone.buy();
        phone.newGame();
        Object display = phone.type("javax.microedition.lcdui.Display").getMethod("getDisplay", phone.type("javax.microedition.midlet.MIDlet"))
            .invoke(null, phone.get("MainMidlet", "instance"));
        java.lang.reflect.Method setCurrent = display.getClass().getMethod("setCurrent", phone.type("javax.microedition.lcdui.Displayable"));
        // Showing a Form hides the canvas. The game then pauses onto screen 13 and stops its
        // track.
        setCurrent.invoke(display, phone.type("javax.microedition.lcdui.Form").getConstructor(String.class).newInstance("call"));
        phone.waitScreen(13);
        assertTrue((Boolean)phone.get("GameCanvas", "paused"));
        assertEquals(-1, phone.num("SoundPlayer", "currentTrack"));
        Thread.sleep(500);
        setCurrent.invoke(display, phone.canvas());
        Thread.sleep(100);
        phone.press(Phone.FIRE);
        phone.waitScreen(12);
        int before = phone.num("GameCanvas", "anim0");
        Thread.sleep(100);
        // anim0 changing within 100 ms shows that the game loop runs again after the resume.
        assertNotEquals(before, phone.num("GameCanvas", "anim0"));
    }
}
