/*
 * Tests Renderer.wrapText with the game's font, after Phone.bootHere runs once before the tests:
 * null gives null, breaks fall after the last space that fits or at a newline, and an overlong
 * word is cut.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.lcdui.Font;

import org.junit.BeforeClass;
import org.junit.Test;

public class RendererTest {
    @BeforeClass
    public static void boot() throws Exception {
        Phone.bootHere();
    }

    private static int width(String s) {
        int w = 0;
        for (int i = 0; i < s.length(); i++) w += GameCanvas.font.charWidth(s.charAt(i));
        return w;
    }

    @Test
    public void wrapsAtTheLastWordAndAtNewlines() {
        Font font = GameCanvas.font;
        assertNull(Renderer.wrapText(null, font, 100));
        // The limit fits "ab c" but not "ab cd", so the break falls after the space, which stays
        // on the first line.
        assertArrayEquals(new String[] {"ab ", "cd"}, Renderer.wrapText("ab cd", font, width("ab c")));
        assertArrayEquals(new String[] {"ab", "cd"}, Renderer.wrapText("ab\ncd", font, 1000));
        // Spaces alone never force a break.
        assertArrayEquals(new String[] {"ab    "}, Renderer.wrapText("ab    ", font, width("ab")));
        // A word longer than the line is cut where it no longer fits.
        assertArrayEquals(new String[] {"abc", "de"}, Renderer.wrapText("abcde", font, width("abc")));
    }
}
