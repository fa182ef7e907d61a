/*
 * Round-trips the game's two saves through GameSave, using the in-memory record store of a game
 * booted once for the class. Each test sets GameCanvas statics, saves, overwrites the statics,
 * then loads and compares. A field that is not written, or not read back, therefore fails the
 * check.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class GameSaveTest {
    @BeforeClass
    public static void boot() throws Exception {
        Phone.bootHere();
    }

    @Test
    public void gameDataRoundTripsInOneRecord() throws Exception {
        GameCanvas.scores = new int[] {120, -5, 100, 85, 100};
        GameCanvas.npc0Chosen = true;
        GameCanvas.npc2Chosen = true;
        GameCanvas.hasSavedGame = true;
        GameCanvas.soundOn = false;
        GameCanvas.menuPhase = 2;
        GameSave.saveGame();
        GameCanvas.npc2Chosen = false;
        // Saving again with npc2Chosen cleared must replace the first save: the load sees false,
        // and the store holds a single record.
        GameSave.saveGame();
        GameCanvas.scores = new int[5];
        GameCanvas.npc0Chosen = false;
        GameCanvas.hasSavedGame = false;
        GameCanvas.soundOn = true;
        GameCanvas.menuPhase = -1;

        GameSave.loadGame();
        assertArrayEquals(new int[] {120, -5, 100, 85, 100}, GameCanvas.scores);
        assertTrue(GameCanvas.npc0Chosen);
        assertFalse(GameCanvas.npc2Chosen);
        assertTrue(GameCanvas.hasSavedGame);
        assertFalse(GameCanvas.soundOn);
        assertEquals(2, GameCanvas.menuPhase);
        RecordStore store = RecordStore.openRecordStore("GameData", false);
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();
    }

    @Test
    public void cardsRoundTripAndAMissingStoreChangesNothing() throws Exception {
        GameCanvas.cardUnlocked = new int[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        GameCanvas.cardCount = 1;
        // Before any saveCard, the load must leave the values set above untouched, which the count
        // of 1 shows.
        GameSave.loadCard();
        assertEquals(1, GameCanvas.cardCount);

        GameCanvas.cardUnlocked[11] = 1;
        GameCanvas.cardCount = 2;
        GameCanvas.extraUnlocked = true;
        GameCanvas.endingSeen = true;
        GameSave.saveCard();
        GameCanvas.cardUnlocked = new int[12];
        GameCanvas.cardCount = 0;
        GameCanvas.extraUnlocked = false;
        GameCanvas.endingSeen = false;

        GameSave.loadCard();
        assertArrayEquals(new int[] {1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1}, GameCanvas.cardUnlocked);
        assertEquals(2, GameCanvas.cardCount);
        assertTrue(GameCanvas.extraUnlocked);
        assertTrue(GameCanvas.endingSeen);
    }
}
