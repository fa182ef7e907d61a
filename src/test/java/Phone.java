/*
 * Boots the game under MicroEmulator's Headless launcher, in a class loader of its own, and gives
 * tests reflective access to its statics and objects, plus key presses and waits. Every accessor
 * resolves class names through that loader, so it reaches only this boot's state. The newest Phone
 * raises exiting on the one before it. press waits until the key is taken and waitScreen polls
 * screenState. buy, openMenuItem, newGame and playDeal chain presses and waits to walk the menus.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * One start of the game on the phone: MainMidlet booted by MicroEmulator's Headless launcher, in a
 * class loader of its own, so that every boot starts from fresh static state as a real restart
 * does. Tests read and press through it.
 */
final class Phone {
    /**
     * Key codes handed straight to the canvas's keyPressed.
     */
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    final ClassLoader loader;
    private static Phone last;

    /** rms is "memory", or "file" to keep the record stores on disk across boots. */
    Phone(String rms) throws Exception {
        List<URL> urls = new ArrayList<URL>();
        // Surefire's test class path is preferred, with the JVM's class path as the fallback, so
        // the loader sees the test classes under either runner.
        for (String entry : System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")).split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        // With the platform loader as parent, application classes are not shared with the tests'
        // loader. The game and MicroEmulator therefore load anew, with fresh statics.
        loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        // Set before booting so that code in the boot which uses the context loader finds the new
        // loader's classes.
        Thread.currentThread().setContextClassLoader(loader);
        loader.loadClass("org.microemu.app.Headless").getMethod("main", String[].class)
            .invoke(null, (Object)new String[] {"--rms", rms, "--appclassloader", "system", "MainMidlet"});
        // The game sleeps frameDelay ms a tick; a shorter tick only makes the run faster.
        set("GameCanvas", "frameDelay", 5);
        // The phone booted before this one is switched off.
        if (last != null) last.set("GameCanvas", "exiting", true);
        last = this;
    }

    /**
     * Boots the game in the tests' own class loader and stops its loop, for tests that call the
     * game's classes directly with MicroEmulator's device behind them.
     */
    static void bootHere() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "MainMidlet"});
        // exiting is raised first and the join then waits for the game loop to end. Tests
        // afterwards call the game's classes with no loop running beside them.
        GameCanvas.exiting = true;
        MainMidlet.instance.gameThread.join();
    }

    Class<?> type(String name) throws Exception {
        // The class is initialised in the phone's loader, so a name such as GameCanvas means this
        // boot's class.
        return Class.forName(name, true, loader);
    }

    Object get(String cls, String name) throws Exception {
        return field(type(cls), name).get(null);
    }

    int num(String cls, String name) throws Exception {
        return ((Number)get(cls, name)).intValue();
    }

    int num(String cls, String name, int index) throws Exception {
        return Array.getInt(get(cls, name), index);
    }

    void set(String cls, String name, Object value) throws Exception {
        field(type(cls), name).set(null, value);
    }

    /** A field of an object, found by name on its class. */
    static Object member(Object target, String name) throws Exception {
        return field(target.getClass(), name).get(target);
    }

    static Field field(Class<?> cls, String name) throws Exception {
        // Only fields declared on the class itself are found, not inherited ones. Private fields
        // are opened for access.
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    Object canvas() throws Exception {
        return member(get("MainMidlet", "instance"), "gameCanvas");
    }

    int screen() throws Exception {
        return num("GameCanvas", "screenState");
    }

    /** Presses a key on the game's canvas, then lets the game take it. */
    void press(int key) throws Exception {
        Method keyPressed = type("GameCanvas").getMethod("keyPressed", int.class);
        keyPressed.invoke(canvas(), key);
        // Waits up to 40 polls of 5 ms, about 200 ms, while keyPending stays set, but stops at
        // once on screen 12. The extra 30 ms then lets the game act on the key.
        for (int i = 0; i < 40 && (Boolean)get("GameCanvas", "keyPending") && screen() != 12; i++) {
            Thread.sleep(5);
        }
        Thread.sleep(30);
    }

    /** The strings that the canvas draws for the screen it shows now, one per line. */
    String text() throws Exception {
        // Screen is loaded through the phone's loader, so it extends that boot's display graphics,
        // which paint accepts.
        Object screen = type("Phone$Screen").getDeclaredConstructor().newInstance();
        type("GameCanvas").getMethod("paint", type("javax.microedition.lcdui.Graphics")).invoke(canvas(), screen);
        return member(screen, "text").toString();
    }

    /** The phone's Graphics on a screen-sized picture, keeping the strings drawn on it. */
    public static final class Screen extends org.microemu.device.j2se.J2SEDisplayGraphics {
        final StringBuffer text = new StringBuffer();

        public Screen() {
            super(picture(), null);
        }

        private static java.awt.Graphics2D picture() {
            java.awt.Graphics2D g = new java.awt.image.BufferedImage(240, 320, java.awt.image.BufferedImage.TYPE_INT_RGB).createGraphics();
            g.setClip(0, 0, 240, 320);
            return g;
        }

        public void drawString(String s, int x, int y, int anchor) {
            text.append(s).append('\n');
            super.drawString(s, x, y, anchor);
        }
    }

    void waitScreen(int state) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (screen() != state) {
            if (System.currentTimeMillis() > end) {
                fail("screen " + screen() + " where " + state + " was awaited");
            }
            Thread.sleep(5);
        }
    }

    /** Waits for the exit screen (9) and checks that the game stopped and its loop ended. */
    void waitEnded() throws Exception {
        waitScreen(9);
        Thread loop = (Thread)member(get("MainMidlet", "instance"), "gameThread");
        // Waits at most 5 seconds for the loop thread, then checks that it ended.
        loop.join(5000);
        assertFalse(loop.isAlive());
        assertTrue((Boolean)get("GameCanvas", "exiting"));
    }

    /** The saved bytes of a record store, or null when it does not exist. */
    byte[] record(String store) throws Exception {
        Class<?> rs = type("javax.microedition.rms.RecordStore");
        try {
            Object s = rs.getMethod("openRecordStore", String.class, boolean.class).invoke(null, store, false);
            // Reads record id 1. Any failure to open or read the store, a missing store included,
            // returns null.
            byte[] data = (byte[])rs.getMethod("getRecord", int.class).invoke(s, 1);
            rs.getMethod("closeRecordStore").invoke(s);
            return data;
        }
        catch (java.lang.reflect.InvocationTargetException e) {
            return null;
        }
    }

    /** Buys the game the only way a test may: the gateway stand-in's own switch, then the SMS screen. */
    void buy() throws Exception {
        waitScreen(18);
        set("org.microemu.cldc.sms.Connection", "accept", true);
        press(LEFT_SOFT);
        waitScreen(21);
        press(LEFT_SOFT);
        waitScreen(3);
    }

    /** Moves the main menu's cursor to item (0 to 5) and opens it. */
    void openMenuItem(int item) throws Exception {
        waitScreen(3);
        while (num("GameCanvas", "mainMenuIndex") / 3 < item / 3) press(DOWN);
        while (num("GameCanvas", "mainMenuIndex") / 3 > item / 3) press(UP);
        while (num("GameCanvas", "mainMenuIndex") < item) press(RIGHT);
        while (num("GameCanvas", "mainMenuIndex") > item) press(LEFT);
        press(FIRE);
    }

    /** New game from the main menu with the girls 0 (left) and 2 (right); ends on the table. */
    void newGame() throws Exception {
        openMenuItem(0);
        waitScreen(4);
        // Fire, then LEFT and fire, then RIGHT and fire pick the two girls and start the deal.
        press(FIRE);
        press(LEFT);
        press(FIRE);
        press(RIGHT);
        press(FIRE);
        waitScreen(12);
    }

    /** Seat n of the table (0 is the player). */
    Object seat(int n) throws Exception {
        return Array.get(member(member(canvas(), "gameController"), "players"), n);
    }

    /**
     * Plays the deal on the table as a player would, until the result screen: seat 0 bids what the
     * bid cursor offers, leads its lowest rank and passes when it follows.
     */
    void playDeal() throws Exception {
        long end = System.currentTimeMillis() + 120000;
        Object me = seat(0);
        Object rules = member(me, "rules");
        while (screen() == 12) {
            if (System.currentTimeMillis() > end) fail("the deal did not end");
            if ((Boolean)member(me, "bidMode")) {
                // Fire takes whatever bid the cursor offers.
                press(FIRE);
            }
            else if ((Boolean)member(me, "selecting")) {
                // An empty table means seat 0 leads, so two fires select its cards and play them.
                // Otherwise RIGHT and fire pass.
                if (((Number)member(rules, "cardCount")).intValue() == 0) {
                    press(FIRE);
                    press(FIRE);
                }
                else {
                    press(RIGHT);
                    press(FIRE);
                }
            }
            Thread.sleep(5);
        }
    }
}
