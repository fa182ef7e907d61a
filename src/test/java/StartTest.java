/*
 * Starts a Phone in "memory" mode, waits through screens 2 and 18, then expects a gameController
 * to exist and menuPhase to read −1.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

public class StartTest {
    /** Job 1: logo, title, then the purchase screen while the game is not bought. */
    @Test
    public void bootsThroughTheTitleToThePurchaseScreen() throws Exception {
        Phone phone = new Phone("memory");
        phone.waitScreen(2);
        phone.waitScreen(18);
        assertNotNull(Phone.member(phone.canvas(), "gameController"));
        assertEquals(-1, phone.num("GameCanvas", "menuPhase"));
    }
}
