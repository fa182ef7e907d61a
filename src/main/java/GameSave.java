/*
 * Saves GameCanvas progress in MIDP record stores and holds the fixed tables and text that other
 * classes read. loadCard and saveCard move twelve card ints, a card count and two flags through
 * the "Card" store. loadGame and saveGame move five scores, six flags and a menu phase byte
 * through the "GameData" store. Records carry no field tags, so each save method must write
 * exactly the fields, order and types that its load method reads. All four methods share the
 * static store field, opening, using, closing and nulling it within one call, so calls must not
 * overlap. The static initializer builds every short table and string before the class is first
 * used.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordStore;

/**
 * Holds only static members, so every caller shares one copy of each table, each string and the
 * store handle, and there are no instance fields to set up.
 */
public final class GameSave {

    /**
     * Public and non-final: every table is assigned once in the static initializer, but any class
     * can replace it later. Most tables are arrays of 3-short rows. titleSprites and sprites rows
     * are 5 or 6 shorts.
     */
    public static short[][][] titleFrames;
    /**
     * 48 rows, one for each point of a 6 by 8 grid: x runs from -100 to 100 and y from -140 to
     * 140, both in steps of 40, and the first value is 0 or 1.
     */
    public static short[][] backgroundLayout;
    /**
     * 20 rows whose first values run from 2 to 12, with no 8; the static initializer shows how
     * they cluster.
     */
    public static short[][] mainMenuLayout;
    /**
     * Four rows with first values 13 to 16.
     */
    public static short[][] menuSelectorLayout;
    /**
     * 49 rows: the 48 grid rows of backgroundLayout in the same order, then {23, 0, 0}.
     */
    public static short[][] npcSelectLayout;
    /**
     * 15 rows: fourteen points on two diagonal lines, and a last row that holds the only 32 in the
     * table.
     */
    public static short[][] npc0PickLayout;
    /**
     * 15 rows: fourteen points with negative y, split into two first values by the sign of x, and
     * a last row with first value 27.
     */
    public static short[][] npc1PickLayout;
    /**
     * 15 rows: the points of npc0PickLayout with x negated, and a last row with first value 31.
     */
    public static short[][] npc2PickLayout;
    /**
     * 15 rows: fourteen points with positive y, split into two first values by the sign of x, and
     * a last row with first value 30.
     */
    public static short[][] npc3PickLayout;
    /**
     * A single row, {142, -1, 0}.
     */
    public static short[][] npcChosenLayout;
    /**
     * 27 rows using first values 46 to 51 and 81 to 83.
     */
    public static short[][] textPanelLayout;
    /**
     * 60 rows: the 48 grid points again with 33 and 34 in place of 0 and 1, then 12 rows in three
     * groups of four.
     */
    public static short[][] tableLayout;
    /**
     * Four rows with first values 84 to 87.
     */
    public static short[][] landlordMarkLayout;
    /**
     * Four rows with first values 167 to 170, one at each corner of a box at x 29 or -30 and y 40
     * or -40.
     */
    public static short[][] tokenPositions;
    /**
     * Four rows with first values 76 to 79, at x 14 or -15 and y 6 or -7.
     */
    public static short[][] tokenOffsets;
    /**
     * Eight rows: the four rows of saveDialogLayout, then four rows stacked at x = -1.
     */
    public static short[][] gameMenuLayout;
    /**
     * Four rows with first values 55 to 58; the values match exitDialogLayout, but the arrays are
     * separate.
     */
    public static short[][] saveDialogLayout;
    /**
     * The same four rows as saveDialogLayout, held in arrays of its own, so changing one table
     * does not change the other.
     */
    public static short[][] exitDialogLayout;
    /**
     * 94 rows, the largest layout table: 47 grid rows, edge rows with first values 69 to 75, and
     * two sets of grouped rows.
     */
    public static short[][] gameOverLayout;
    /**
     * 27 rows: eight grid cells near the centre, then rows with first values 46 to 52 and 80.
     */
    public static short[][] cardQuoteLayout;
    /**
     * 19 rows, identical to bubbleLayout2 except for the last row.
     */
    public static short[][] bubbleLayout1;
    /**
     * 19 rows; it differs from bubbleLayout1 only in the last row's x, which is -70 instead of 83.
     */
    public static short[][] bubbleLayout2;
    /**
     * Four rows: three of 5 shorts and one of 6.
     */
    public static short[][] titleSprites;
    /**
     * 175 rows of 5 or 6 shorts, indices 0 to 174; where a sixth value is present it is between 1
     * and 5.
     */
    public static short[][] sprites;
    /**
     * Holds the open record store only while one of the four load or save methods runs; each
     * method sets it when opening and resets it to null after closing.
     */
    private static RecordStore store;
    /**
     * Non-final, like the three strings below it: assigned once in the static initializer from
     * escaped literals, and any class can replace it afterwards.
     */
    public static String helpText;
    public static String promptText;
    public static String creditsText;
    public static String purchaseText;
    /**
     * The eight quote arrays are blank finals, so the compiler requires the static initializer to
     * assign each of them exactly once. final fixes only the array reference; any element can
     * still be replaced.
     */
    public static final String[] quotesSetA;
    public static final String[] quotesSetB;
    public static final String[] quotesSetC;
    public static final String[] quotesSetD;
    public static final String[] quotesSetE;
    public static final String[] quotesSetF;
    public static final String[] quotesSetG;
    public static final String[] quotesSetH;

    /**
     * Restores card progress from the "Card" store and leaves GameCanvas untouched when there is
     * nothing to read. It expects the 54-byte layout that saveCard writes: twelve 4-byte ints (48
     * bytes), one 4-byte int at offset 48, then two 1-byte booleans at offsets 52 and 53.
     * Exceptions are swallowed at both levels, so a caller can tell a missing store from a
     * successful load only by looking at the GameCanvas fields.
     */
    public static final void loadCard() {
        try {
            // The false argument means a missing store is not created. On a first run
            // openRecordStore throws, the outer catch drops the exception, and store keeps its
            // earlier value.
            store = RecordStore.openRecordStore("Card", false);
            int recordCount;
            // With zero records the decoding is skipped, but the store is still closed below.
            if ((recordCount = store.getNumRecords()) != 0) {
                final int nextRecordId;
                // the last added record holds the saved data
                final int lastRecordId = (nextRecordId = store.getNextRecordID()) - 1;
                // In a store that saveCard created, the first addRecord gets id 1 and the next id
                // becomes 2. This read therefore uses 2 - 1 = 1, the same record that later saves
                // overwrite.
                final byte[] data = store.getRecord(lastRecordId);
                // The record bytes are wrapped in a DataInputStream so that readInt and
                // readBoolean decode them with the encoding DataOutputStream used in saveCard.
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
                final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                // Each field is assigned as soon as it is read. A 50-byte record, for example,
                // fills all twelve slots and then fails on cardCount with an EOFException. The
                // earlier fields keep their new values, the later ones keep their old ones, and
                // the exception is dropped here so the store still gets closed.
                try {
                    for (int i = 0; i < 12; ++i) {
                        // readInt takes four bytes in big-endian order, matching writeInt in
                        // saveCard. GameCanvas.cardUnlocked needs at least 12 slots, or the loop
                        // ends in the inner catch with the rest of the record unread.
                        GameCanvas.cardUnlocked[i] = dataInputStream.readInt();
                    }
                    GameCanvas.cardCount = dataInputStream.readInt();
                    // The two flags take one byte each, at offsets 52 and 53, after the thirteen
                    // ints.
                    GameCanvas.extraUnlocked = dataInputStream.readBoolean();
                    GameCanvas.endingSeen = dataInputStream.readBoolean();
                } catch (Exception ex) {
                }
            }
            // Runs after the inner try, so the handle is closed whether decoding worked or not.
            // Clearing store afterwards keeps the shared field from pointing at a closed store.
            store.closeRecordStore();
            store = null;
        } catch (Exception e) {
        }
    }

    /**
     * Writes card progress to the "Card" store in the exact order loadCard reads it. The bytes are
     * built in memory first and stored with one record call, so a failure while serializing leaves
     * the stored record unchanged. Adding, removing or reordering a field here without the same
     * change in loadCard makes records decode into the wrong fields.
     */
    public static final void saveCard() {
        try {
            // The true argument creates the store on the first save, so this open does not fail
            // just because nothing has been saved yet.
            store = RecordStore.openRecordStore("Card", true);
            // The DataOutputStream writes into an in-memory buffer, so nothing reaches the store
            // until the whole record is built.
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                // Twelve writeInt calls fill bytes 0 to 47, four big-endian bytes each. cardCount
                // follows at 48 and the two flags at 52 and 53, 54 bytes in all.
                for (int i = 0; i < 12; ++i) {
                    dataOutputStream.writeInt(GameCanvas.cardUnlocked[i]);
                }
                dataOutputStream.writeInt(GameCanvas.cardCount);
                dataOutputStream.writeBoolean(GameCanvas.extraUnlocked);
                dataOutputStream.writeBoolean(GameCanvas.endingSeen);
                // Pushes any buffered bytes into the byte array stream, so that size() and
                // toByteArray() below see the full 54 bytes.
                dataOutputStream.flush();
                // The first save adds the record, which gets id 1 in a fresh store. addRecord runs
                // only when the store is empty, so from this method the store never grows past one
                // record, and loadCard's next-id-minus-one lookup lands on it.
                if (store.getNumRecords() == 0) {
                    store.addRecord(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
                } else {
                    // setRecord replaces the bytes of record 1 with the new 54-byte array instead
                    // of adding a record.
                    store.setRecord(1, byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
                }
            } catch (Exception ex) {
                // A failure while serializing or writing the record is printed and skipped, and
                // the close below still runs.
                ex.printStackTrace();
            }
            store.closeRecordStore();
            store = null;
        } catch (Exception e) {
            // Reached when opening or closing the store fails. The error is printed and no
            // GameCanvas field has been touched.
            e.printStackTrace();
        }
    }

    /**
     * Restores scores and settings from the "GameData" store, using the 27-byte layout that
     * saveGame writes: five 4-byte ints (bytes 0 to 19), six 1-byte booleans (20 to 25) and one
     * signed byte at 26. It behaves like loadCard on a missing store, on an empty store and on a
     * short record: in the first two cases nothing changes, and in the third the fields read
     * before the end keep their new values.
     */
    public static final void loadGame() {
        try {
            // The false argument leaves a missing store uncreated, so the open throws into the
            // outer catch and every field keeps its value.
            store = RecordStore.openRecordStore("GameData", false);
            int recordCount;
            if ((recordCount = store.getNumRecords()) != 0) {
                final int nextRecordId;
                // the last added record holds the saved data
                final int lastRecordId = (nextRecordId = store.getNextRecordID()) - 1;
                // As in loadCard, after one saveGame into a fresh store this reads record 2 - 1 =
                // 1.
                final byte[] data = store.getRecord(lastRecordId);
                final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
                final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
                try {
                    // GameCanvas.scores needs at least 5 slots; a shorter array stops the load at
                    // the first bad index and leaves the remaining fields unchanged.
                    for (int i = 0; i < 5; ++i) {
                        GameCanvas.scores[i] = dataInputStream.readInt();
                    }
                    // The four choice flags, then hasSavedGame and soundOn, must stay in this
                    // order to match saveGame, because each is one untagged byte.
                    GameCanvas.npc0Chosen = dataInputStream.readBoolean();
                    GameCanvas.npc1Chosen = dataInputStream.readBoolean();
                    GameCanvas.npc2Chosen = dataInputStream.readBoolean();
                    GameCanvas.npc3Chosen = dataInputStream.readBoolean();
                    GameCanvas.hasSavedGame = dataInputStream.readBoolean();
                    GameCanvas.soundOn = dataInputStream.readBoolean();
                    // readByte sign-extends the stored byte, so the value comes back between -128
                    // and 127.
                    GameCanvas.menuPhase = dataInputStream.readByte();
                } catch (Exception ex) {
                }
            }
            // Closed after the inner try whatever happened during decoding, then cleared for the
            // next caller.
            store.closeRecordStore();
            store = null;
        } catch (Exception e) {
        }
    }

    /**
     * Serializes the scores, the six flags and menuPhase into the "GameData" store in the order
     * loadGame reads them, and creates the store if it is missing. As in saveCard, the bytes are
     * built first and written in one call, so a serialization error leaves the old record in
     * place.
     */
    public static final void saveGame() {
        try {
            store = RecordStore.openRecordStore("GameData", true);
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                for (int i = 0; i < 5; ++i) {
                    // Five big-endian ints fill bytes 0 to 19; GameCanvas.scores must have at
                    // least five slots.
                    dataOutputStream.writeInt(GameCanvas.scores[i]);
                }
                dataOutputStream.writeBoolean(GameCanvas.npc0Chosen);
                dataOutputStream.writeBoolean(GameCanvas.npc1Chosen);
                dataOutputStream.writeBoolean(GameCanvas.npc2Chosen);
                dataOutputStream.writeBoolean(GameCanvas.npc3Chosen);
                // hasSavedGame and soundOn fill bytes 24 and 25, after the four choice flags at
                // bytes 20 to 23.
                dataOutputStream.writeBoolean(GameCanvas.hasSavedGame);
                dataOutputStream.writeBoolean(GameCanvas.soundOn);
                // writeByte keeps only the low 8 bits of its argument, and loadGame's readByte
                // sign-extends them, so menuPhase survives unchanged only between -128 and 127. A
                // value of 200, for example, is stored as 0xC8 and reads back as -56.
                dataOutputStream.writeByte(GameCanvas.menuPhase);
                // Makes size() report the full 27 bytes before the record is written.
                dataOutputStream.flush();
                // Same add-then-overwrite scheme as saveCard: the first save creates record 1 and
                // later saves replace it, so loadGame's next-id-minus-one lookup finds it.
                if (store.getNumRecords() == 0) {
                    store.addRecord(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
                } else {
                    store.setRecord(1, byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
                }
            } catch (Exception ex) {
                // A failure while serializing or writing is printed, and the close below still
                // runs.
                ex.printStackTrace();
            }
            store.closeRecordStore();
            store = null;
        } catch (Exception e) {
            // Reached when opening or closing the store fails; GameCanvas is not read or changed
            // after that point.
            e.printStackTrace();
        }
    }

    static {
        // Each table is built in a local and assigned to its field once complete. Arrays made with
        // new short[n] start as all zeros and only the nonzero slots are set, so array3 below ends
        // as {0, -89, 0}. titleFrames gets 35 frames, indexed 0 to 34. Each frame is a list of
        // 3-short rows whose first value is 0, 1, 2 or 3 and appears at most once per frame.
        final short[][][] spriteOffsets = new short[35][][];
        // Frame 0 places its 0 row and its 1 row at opposite x values, -131 and 130, the widest
        // spread of the two-row frames.
        final short[][] array = {
            {0, -131, 0},
            {1, 130, 0}
        };
        spriteOffsets[0] = array;
        // Frames 1 to 11 keep the same two-row form with only x set. For frames 1 to 7 the 0 row
        // sits at -89, -50, -10, 30, 60, 82 and 93, and the 1 row at 90, 50, 10, -30, -60, -82 and
        // -90, so the two rows cross between frames 3 and 4. Frames 8 to 11 repeat 82 and -82.
        final short[][] array2 = new short[2][];
        final short[] array3 = new short[3];
        array3[1] = (short)-89;
        array2[0] = array3;
        final short[] array4 = new short[3];
        array4[0] = (short)1;
        array4[1] = (short)90;
        array2[1] = array4;
        spriteOffsets[1] = array2;
        final short[][] array5 = new short[2][];
        final short[] array6 = new short[3];
        array6[1] = (short)-50;
        array5[0] = array6;
        final short[] array7 = new short[3];
        array7[0] = (short)1;
        array7[1] = (short)50;
        array5[1] = array7;
        spriteOffsets[2] = array5;
        final short[][] array8 = new short[2][];
        final short[] array9 = new short[3];
        array9[1] = (short)-10;
        array8[0] = array9;
        final short[] array10 = new short[3];
        array10[0] = (short)1;
        array10[1] = (short)10;
        array8[1] = array10;
        spriteOffsets[3] = array8;
        final short[][] array11 = new short[2][];
        final short[] array12 = new short[3];
        array12[1] = (short)30;
        array11[0] = array12;
        final short[] array13 = new short[3];
        array13[0] = (short)1;
        array13[1] = (short)-30;
        array11[1] = array13;
        spriteOffsets[4] = array11;
        final short[][] array14 = new short[2][];
        final short[] array15 = new short[3];
        array15[1] = (short)60;
        array14[0] = array15;
        final short[] array16 = new short[3];
        array16[0] = (short)1;
        array16[1] = (short)-60;
        array14[1] = array16;
        spriteOffsets[5] = array14;
        final short[][] array17 = new short[2][];
        final short[] array18 = new short[3];
        array18[1] = (short)82;
        array17[0] = array18;
        final short[] array19 = new short[3];
        array19[0] = (short)1;
        array19[1] = (short)-82;
        array17[1] = array19;
        spriteOffsets[6] = array17;
        final short[][] array20 = new short[2][];
        final short[] array21 = new short[3];
        array21[1] = (short)93;
        array20[0] = array21;
        final short[] array22 = new short[3];
        array22[0] = (short)1;
        array22[1] = (short)-90;
        array20[1] = array22;
        spriteOffsets[7] = array20;
        final short[][] array23 = new short[2][];
        final short[] array24 = new short[3];
        array24[1] = (short)82;
        array23[0] = array24;
        final short[] array25 = new short[3];
        array25[0] = (short)1;
        array25[1] = (short)-82;
        array23[1] = array25;
        spriteOffsets[8] = array23;
        final short[][] array26 = new short[2][];
        final short[] array27 = new short[3];
        array27[1] = (short)82;
        array26[0] = array27;
        final short[] array28 = new short[3];
        array28[0] = (short)1;
        array28[1] = (short)-82;
        array26[1] = array28;
        spriteOffsets[9] = array26;
        final short[][] array29 = new short[2][];
        final short[] array30 = new short[3];
        array30[1] = (short)82;
        array29[0] = array30;
        final short[] array31 = new short[3];
        array31[0] = (short)1;
        array31[1] = (short)-82;
        array29[1] = array31;
        spriteOffsets[10] = array29;
        final short[][] array32 = new short[2][];
        final short[] array33 = new short[3];
        array33[1] = (short)82;
        array32[0] = array33;
        final short[] array34 = new short[3];
        array34[0] = (short)1;
        array34[1] = (short)-82;
        array32[1] = array34;
        spriteOffsets[11] = array32;
        // Frames 12 to 23 put a row with first value 2 and x 0 first, and fix rows 1 and 0 at x
        // -82 and 82. The y of the 2 row rises by 40 per frame, from -191 in frame 12 to -31 in
        // frame 16. It is then 0 in frame 17, 6 in frame 18, and 0 again in frames 19 to 23.
        final short[][] array35 = new short[3][];
        final short[] array36 = new short[3];
        array36[0] = (short)2;
        array36[2] = (short)-191;
        array35[0] = array36;
        final short[] array37 = new short[3];
        array37[0] = (short)1;
        array37[1] = (short)-82;
        array35[1] = array37;
        final short[] array38 = new short[3];
        array38[1] = (short)82;
        array35[2] = array38;
        spriteOffsets[12] = array35;
        final short[][] array39 = new short[3][];
        final short[] array40 = new short[3];
        array40[0] = (short)2;
        array40[2] = (short)-151;
        array39[0] = array40;
        final short[] array41 = new short[3];
        array41[0] = (short)1;
        array41[1] = (short)-82;
        array39[1] = array41;
        final short[] array42 = new short[3];
        array42[1] = (short)82;
        array39[2] = array42;
        spriteOffsets[13] = array39;
        final short[][] array43 = new short[3][];
        final short[] array44 = new short[3];
        array44[0] = (short)2;
        array44[2] = (short)-111;
        array43[0] = array44;
        final short[] array45 = new short[3];
        array45[0] = (short)1;
        array45[1] = (short)-82;
        array43[1] = array45;
        final short[] array46 = new short[3];
        array46[1] = (short)82;
        array43[2] = array46;
        spriteOffsets[14] = array43;
        final short[][] array47 = new short[3][];
        final short[] array48 = new short[3];
        array48[0] = (short)2;
        array48[2] = (short)-71;
        array47[0] = array48;
        final short[] array49 = new short[3];
        array49[0] = (short)1;
        array49[1] = (short)-82;
        array47[1] = array49;
        final short[] array50 = new short[3];
        array50[1] = (short)82;
        array47[2] = array50;
        spriteOffsets[15] = array47;
        final short[][] array51 = new short[3][];
        final short[] array52 = new short[3];
        array52[0] = (short)2;
        array52[2] = (short)-31;
        array51[0] = array52;
        final short[] array53 = new short[3];
        array53[0] = (short)1;
        array53[1] = (short)-82;
        array51[1] = array53;
        final short[] array54 = new short[3];
        array54[1] = (short)82;
        array51[2] = array54;
        spriteOffsets[16] = array51;
        final short[][] array55 = new short[3][];
        final short[] array56 = new short[3];
        array56[0] = (short)2;
        array55[0] = array56;
        final short[] array57 = new short[3];
        array57[0] = (short)1;
        array57[1] = (short)-82;
        array55[1] = array57;
        final short[] array58 = new short[3];
        array58[1] = (short)82;
        array55[2] = array58;
        spriteOffsets[17] = array55;
        final short[][] array59 = new short[3][];
        final short[] array60 = new short[3];
        array60[0] = (short)2;
        array60[2] = (short)6;
        array59[0] = array60;
        final short[] array61 = new short[3];
        array61[0] = (short)1;
        array61[1] = (short)-82;
        array59[1] = array61;
        final short[] array62 = new short[3];
        array62[1] = (short)82;
        array59[2] = array62;
        spriteOffsets[18] = array59;
        final short[][] array63 = new short[3][];
        final short[] array64 = new short[3];
        array64[0] = (short)2;
        array63[0] = array64;
        final short[] array65 = new short[3];
        array65[0] = (short)1;
        array65[1] = (short)-82;
        array63[1] = array65;
        final short[] array66 = new short[3];
        array66[1] = (short)82;
        array63[2] = array66;
        spriteOffsets[19] = array63;
        final short[][] array67 = new short[3][];
        final short[] array68 = new short[3];
        array68[0] = (short)2;
        array67[0] = array68;
        final short[] array69 = new short[3];
        array69[0] = (short)1;
        array69[1] = (short)-82;
        array67[1] = array69;
        final short[] array70 = new short[3];
        array70[1] = (short)82;
        array67[2] = array70;
        spriteOffsets[20] = array67;
        final short[][] array71 = new short[3][];
        final short[] array72 = new short[3];
        array72[0] = (short)2;
        array71[0] = array72;
        final short[] array73 = new short[3];
        array73[0] = (short)1;
        array73[1] = (short)-82;
        array71[1] = array73;
        final short[] array74 = new short[3];
        array74[1] = (short)82;
        array71[2] = array74;
        spriteOffsets[21] = array71;
        final short[][] array75 = new short[3][];
        final short[] array76 = new short[3];
        array76[0] = (short)2;
        array75[0] = array76;
        final short[] array77 = new short[3];
        array77[0] = (short)1;
        array77[1] = (short)-82;
        array75[1] = array77;
        final short[] array78 = new short[3];
        array78[1] = (short)82;
        array75[2] = array78;
        spriteOffsets[22] = array75;
        final short[][] array79 = new short[3][];
        final short[] array80 = new short[3];
        array80[0] = (short)2;
        array79[0] = array80;
        final short[] array81 = new short[3];
        array81[0] = (short)1;
        array81[1] = (short)-82;
        array79[1] = array81;
        final short[] array82 = new short[3];
        array82[1] = (short)82;
        array79[2] = array82;
        spriteOffsets[23] = array79;
        // Frames 24 to 34 list rows 1, 0 and 2 first, with the 2 row now at the origin, and append
        // a row with first value 3. That row's x is 49 in frame 24 and 47 afterwards. Its y falls
        // by 40 per frame from 142 to -18 in frame 28, then takes -33, -41 and -47, and stays at
        // -47 for frames 31 to 34.
        final short[][] array83 = new short[4][];
        final short[] array84 = new short[3];
        array84[0] = (short)1;
        array84[1] = (short)-82;
        array83[0] = array84;
        final short[] array85 = new short[3];
        array85[1] = (short)82;
        array83[1] = array85;
        final short[] array86 = new short[3];
        array86[0] = (short)2;
        array83[2] = array86;
        array83[3] = new short[] {
            3, 49, 142
        };
        spriteOffsets[24] = array83;
        final short[][] array87 = new short[4][];
        final short[] array88 = new short[3];
        array88[0] = (short)1;
        array88[1] = (short)-82;
        array87[0] = array88;
        final short[] array89 = new short[3];
        array89[1] = (short)82;
        array87[1] = array89;
        final short[] array90 = new short[3];
        array90[0] = (short)2;
        array87[2] = array90;
        array87[3] = new short[] {
            3, 47, 102
        };
        spriteOffsets[25] = array87;
        final short[][] array91 = new short[4][];
        final short[] array92 = new short[3];
        array92[0] = (short)1;
        array92[1] = (short)-82;
        array91[0] = array92;
        final short[] array93 = new short[3];
        array93[1] = (short)82;
        array91[1] = array93;
        final short[] array94 = new short[3];
        array94[0] = (short)2;
        array91[2] = array94;
        array91[3] = new short[] {
            3, 47, 62
        };
        spriteOffsets[26] = array91;
        final short[][] array95 = new short[4][];
        final short[] array96 = new short[3];
        array96[0] = (short)1;
        array96[1] = (short)-82;
        array95[0] = array96;
        final short[] array97 = new short[3];
        array97[1] = (short)82;
        array95[1] = array97;
        final short[] array98 = new short[3];
        array98[0] = (short)2;
        array95[2] = array98;
        array95[3] = new short[] {
            3, 47, 22
        };
        spriteOffsets[27] = array95;
        final short[][] array99 = new short[4][];
        final short[] array100 = new short[3];
        array100[0] = (short)1;
        array100[1] = (short)-82;
        array99[0] = array100;
        final short[] array101 = new short[3];
        array101[1] = (short)82;
        array99[1] = array101;
        final short[] array102 = new short[3];
        array102[0] = (short)2;
        array99[2] = array102;
        array99[3] = new short[] {
            3, 47, -18
        };
        spriteOffsets[28] = array99;
        final short[][] array103 = new short[4][];
        final short[] array104 = new short[3];
        array104[0] = (short)1;
        array104[1] = (short)-82;
        array103[0] = array104;
        final short[] array105 = new short[3];
        array105[1] = (short)82;
        array103[1] = array105;
        final short[] array106 = new short[3];
        array106[0] = (short)2;
        array103[2] = array106;
        array103[3] = new short[] {
            3, 47, -33
        };
        spriteOffsets[29] = array103;
        final short[][] array107 = new short[4][];
        final short[] array108 = new short[3];
        array108[0] = (short)1;
        array108[1] = (short)-82;
        array107[0] = array108;
        final short[] array109 = new short[3];
        array109[1] = (short)82;
        array107[1] = array109;
        final short[] array110 = new short[3];
        array110[0] = (short)2;
        array107[2] = array110;
        array107[3] = new short[] {
            3, 47, -41
        };
        spriteOffsets[30] = array107;
        final short[][] array111 = new short[4][];
        final short[] array112 = new short[3];
        array112[0] = (short)1;
        array112[1] = (short)-82;
        array111[0] = array112;
        final short[] array113 = new short[3];
        array113[1] = (short)82;
        array111[1] = array113;
        final short[] array114 = new short[3];
        array114[0] = (short)2;
        array111[2] = array114;
        array111[3] = new short[] {
            3, 47, -47
        };
        spriteOffsets[31] = array111;
        final short[][] array115 = new short[4][];
        final short[] array116 = new short[3];
        array116[0] = (short)1;
        array116[1] = (short)-82;
        array115[0] = array116;
        final short[] array117 = new short[3];
        array117[1] = (short)82;
        array115[1] = array117;
        final short[] array118 = new short[3];
        array118[0] = (short)2;
        array115[2] = array118;
        array115[3] = new short[] {
            3, 47, -47
        };
        spriteOffsets[32] = array115;
        final short[][] array119 = new short[4][];
        final short[] array120 = new short[3];
        array120[0] = (short)1;
        array120[1] = (short)-82;
        array119[0] = array120;
        final short[] array121 = new short[3];
        array121[1] = (short)82;
        array119[1] = array121;
        final short[] array122 = new short[3];
        array122[0] = (short)2;
        array119[2] = array122;
        array119[3] = new short[] {
            3, 47, -47
        };
        spriteOffsets[33] = array119;
        final short[][] array123 = new short[4][];
        final short[] array124 = new short[3];
        array124[0] = (short)1;
        array124[1] = (short)-82;
        array123[0] = array124;
        final short[] array125 = new short[3];
        array125[1] = (short)82;
        array123[1] = array125;
        final short[] array126 = new short[3];
        array126[0] = (short)2;
        array123[2] = array126;
        array123[3] = new short[] {
            3, 47, -47
        };
        spriteOffsets[34] = array123;
        // Every one of the 35 slots has been filled, so no frame is null.
        GameSave.titleFrames = spriteOffsets;
        
        // The rows come in four blocks of 12, each covering two neighbouring y values: 140 and
        // 100, then -140 and -100, then -60 and -20, then 20 and 60. The 0 or 1 at a given x
        // switches between those neighbouring y values; at x = -20, for example, it is 0 at y 140
        // and 1 at y 100.
        final short[][] circlePoints = new short[48][];
        circlePoints[0] = new short[] {0, 60, 140};
        circlePoints[1] = new short[] {1, 20, 140};
        circlePoints[2] = new short[] {1, 100, 140};
        circlePoints[3] = new short[] {0, 100, 100};
        circlePoints[4] = new short[] {0, -100, 140};
        circlePoints[5] = new short[] {1, -60, 140};
        circlePoints[6] = new short[] {1, -100, 100};
        circlePoints[7] = new short[] {0, -60, 100};
        circlePoints[8] = new short[] {1, 60, 100};
        circlePoints[9] = new short[] {1, -20, 100};
        circlePoints[10] = new short[] {0, 20, 100};
        circlePoints[11] = new short[] {0, -20, 140};
        circlePoints[12] = new short[] {0, -20, -100};
        circlePoints[13] = new short[] {0, 20, -140};
        circlePoints[14] = new short[] {1, -20, -140};
        circlePoints[15] = new short[] {1, 60, -140};
        circlePoints[16] = new short[] {0, -60, -140};
        circlePoints[17] = new short[] {1, -100, -140};
        circlePoints[18] = new short[] {1, -60, -100};
        circlePoints[19] = new short[] {0, -100, -100};
        circlePoints[20] = new short[] {0, 100, -140};
        circlePoints[21] = new short[] {1, 100, -100};
        circlePoints[22] = new short[] {1, 20, -100};
        circlePoints[23] = new short[] {0, 60, -100};
        circlePoints[24] = new short[] {0, -20, -20};
        circlePoints[25] = new short[] {0, 20, -60};
        circlePoints[26] = new short[] {1, -20, -60};
        circlePoints[27] = new short[] {1, 60, -60};
        circlePoints[28] = new short[] {0, -60, -60};
        circlePoints[29] = new short[] {1, -100, -60};
        circlePoints[30] = new short[] {1, -60, -20};
        circlePoints[31] = new short[] {0, -100, -20};
        circlePoints[32] = new short[] {0, 100, -60};
        circlePoints[33] = new short[] {1, 100, -20};
        circlePoints[34] = new short[] {1, 20, -20};
        circlePoints[35] = new short[] {0, 60, -20};
        circlePoints[36] = new short[] {0, -20, 60};
        circlePoints[37] = new short[] {0, 20, 20};
        circlePoints[38] = new short[] {1, -20, 20};
        circlePoints[39] = new short[] {1, 60, 20};
        circlePoints[40] = new short[] {0, -60, 20};
        circlePoints[41] = new short[] {1, -100, 20};
        circlePoints[42] = new short[] {1, -60, 60};
        circlePoints[43] = new short[] {0, -100, 60};
        circlePoints[44] = new short[] {0, 100, 20};
        circlePoints[45] = new short[] {1, 100, 60};
        circlePoints[46] = new short[] {1, 20, 60};
        circlePoints[47] = new short[] {0, 60, 60};
        GameSave.backgroundLayout = circlePoints;
        
        // Rows 0 to 2 and 5 to 10 lie at y 52 and rows 11 to 19 at y 89. Rows 3 and 4 form a pair
        // at y 120, x ±21, with first values 2 and 3. Each of the two lower bands has three
        // clusters centred at x -70, 0 and 70: a 5 row at the centre minus 5, a 4 row at the
        // centre plus 5, and a third row at the centre. That third row has first value 6, 7 or 9
        // at y 52, and 10, 11 or 12 at y 89.
        final short[][] array132 = new short[20][];
        final short[] array133 = new short[3];
        array133[0] = (short)4;
        array133[1] = (short)-65;
        array133[2] = (short)52;
        array132[0] = array133;
        final short[] array134 = new short[3];
        array134[0] = (short)5;
        array134[1] = (short) -75;
        array134[2] = (short)52;
        array132[1] = array134;
        final short[] array135 = new short[3];
        array135[0] = (short)6;
        array135[1] = (short)-70;
        array135[2] = (short)52;
        array132[2] = array135;
        final short[] array136 = new short[3];
        array136[0] = (short)2;
        array136[1] = (short)21;
        array136[2] = (short)120;
        array132[3] = array136;
        final short[] array137 = new short[3];
        array137[0] = (short)3;
        array137[1] = (short)-21;
        array137[2] = (short)120;
        array132[4] = array137;
        final short[] array138 = new short[3];
        array138[0] = (short)5;
        array138[1] = (short)-5;
        array138[2] = (short)52;
        array132[5] = array138;
        final short[] array139 = new short[3];
        array139[0] = (short)4;
        array139[1] = (short)5;
        array139[2] = (short)52;
        array132[6] = array139;
        final short[] array140 = new short[3];
        array140[0] = (short)7;
        array140[1] = (short)0;
        array140[2] = (short)52;
        array132[7] = array140;
        final short[] array141 = new short[3];
        array141[0] = (short)5;
        array141[1] = (short)65;
        array141[2] = (short)52;
        array132[8] = array141;
        final short[] array142 = new short[3];
        array142[0] = (short)4;
        array142[1] = (short)75;
        array142[2] = (short)52;
        array132[9] = array142;
        final short[] array143 = new short[3];
        array143[0] = (short)9;
        array143[1] = (short)70;
        array143[2] = (short)52;
        array132[10] = array143;
        final short[] array144 = new short[3];
        array144[0] = (short)5;
        array144[1] = (short) -75;
        array144[2] = (short)89;
        array132[11] = array144;
        final short[] array145 = new short[3];
        array145[0] = (short)4;
        array145[1] = (short) -65;
        array145[2] = (short)89;
        array132[12] = array145;
        final short[] array146 = new short[3];
        array146[0] = (short)10;
        array146[1] = (short)-70;
        array146[2] = (short)89;
        array132[13] = array146;
        final short[] array147 = new short[3];
        array147[0] = (short)5;
        array147[1] = (short)-5;
        array147[2] = (short)89;
        array132[14] = array147;
        final short[] array148 = new short[3];
        array148[0] = (short)4;
        array148[1] = (short)5;
        array148[2] = (short)89;
        array132[15] = array148;
        final short[] array149 = new short[3];
        array149[0] = (short)11;
        array149[1] = (short)0;
        array149[2] = (short)89;
        array132[16] = array149;
        final short[] array150 = new short[3];
        array150[0] = (short)5;
        array150[1] = (short)65;
        array150[2] = (short)89;
        array132[17] = array150;
        final short[] array151 = new short[3];
        array151[0] = (short)4;
        array151[1] = (short)75;
        array151[2] = (short)89;
        array132[18] = array151;
        final short[] array152 = new short[3];
        array152[0] = (short)12;
        array152[1] = (short)70;
        array152[2] = (short)89;
        array132[19] = array152;
        GameSave.mainMenuLayout = array132;
        
        // Rows 0 and 2 share the offset (0, -10) and differ only in their first value; row 1 moves
        // to x 20 and row 3 to y 10.
        final short[][] array153 = new short[][] {
            {13, 0, -10},
            {14, 20, -10},
            {15, 0, -10},
            {16, 0, 10}
        };
        GameSave.menuSelectorLayout = array153;
        
        // Rows 0 to 47 repeat circlePoints value for value but as new arrays. Row 48 adds a 23 at
        // the origin, so this table is one row longer than backgroundLayout.
        final short[][] ringPoints = new short[49][];
        ringPoints[0] = new short[] {0, 60, 140};
        ringPoints[1] = new short[] {1, 20, 140};
        ringPoints[2] = new short[] {1, 100, 140};
        ringPoints[3] = new short[] {0, 100, 100};
        ringPoints[4] = new short[] {0, -100, 140};
        ringPoints[5] = new short[] {1, -60, 140};
        ringPoints[6] = new short[] {1, -100, 100};
        ringPoints[7] = new short[] {0, -60, 100};
        ringPoints[8] = new short[] {1, 60, 100};
        ringPoints[9] = new short[] {1, -20, 100};
        ringPoints[10] = new short[] {0, 20, 100};
        ringPoints[11] = new short[] {0, -20, 140};
        ringPoints[12] = new short[] {0, -20, -100};
        ringPoints[13] = new short[] {0, 20, -140};
        ringPoints[14] = new short[] {1, -20, -140};
        ringPoints[15] = new short[] {1, 60, -140};
        ringPoints[16] = new short[] {0, -60, -140};
        ringPoints[17] = new short[] {1, -100, -140};
        ringPoints[18] = new short[] {1, -60, -100};
        ringPoints[19] = new short[] {0, -100, -100};
        ringPoints[20] = new short[] {0, 100, -140};
        ringPoints[21] = new short[] {1, 100, -100};
        ringPoints[22] = new short[] {1, 20, -100};
        ringPoints[23] = new short[] {0, 60, -100};
        ringPoints[24] = new short[] {0, -20, -20};
        ringPoints[25] = new short[] {0, 20, -60};
        ringPoints[26] = new short[] {1, -20, -60};
        ringPoints[27] = new short[] {1, 60, -60};
        ringPoints[28] = new short[] {0, -60, -60};
        ringPoints[29] = new short[] {1, -100, -60};
        ringPoints[30] = new short[] {1, -60, -20};
        ringPoints[31] = new short[] {0, -100, -20};
        ringPoints[32] = new short[] {0, 100, -60};
        ringPoints[33] = new short[] {1, 100, -20};
        ringPoints[34] = new short[] {1, 20, -20};
        ringPoints[35] = new short[] {0, 60, -20};
        ringPoints[36] = new short[] {0, -20, 60};
        ringPoints[37] = new short[] {0, 20, 20};
        ringPoints[38] = new short[] {1, -20, 20};
        ringPoints[39] = new short[] {1, 60, 20};
        ringPoints[40] = new short[] {0, -60, 20};
        ringPoints[41] = new short[] {1, -100, 20};
        ringPoints[42] = new short[] {1, -60, 60};
        ringPoints[43] = new short[] {0, -100, 60};
        ringPoints[44] = new short[] {0, 100, 20};
        ringPoints[45] = new short[] {1, 100, 60};
        ringPoints[46] = new short[] {1, 20, 60};
        ringPoints[47] = new short[] {0, 60, 60};
        ringPoints[48] = new short[] {23, 0, 0};
        GameSave.npcSelectLayout = ringPoints;
        
        // The 26 rows all have positive y and the 28 rows all have negative y. Rows 2 to 6 step by
        // (-18, +24) from (-29, 39) to (-101, 135), and rows 8 to 13 step by (+18, +24) from
        // (-110, -147) to (-20, -27). Both lines therefore keep a slope close to 147/110. The
        // final row, {32, -4, -1}, sits just off the origin.
        final short[][] cardPositionsLeft = new short[][] {
            {26, -110, 147},
            {28, -11, -15},
            {26, -29, 39},
            {26, -47, 63},
            {26, -65, 87},
            {26, -83, 111},
            {26, -101, 135},
            {26, -11, 15},
            {28, -110, -147},
            {28, -92, -123},
            {28, -74, -99},
            {28, -56, -75},
            {28, -38, -51},
            {28, -20, -27},
            {32, -4, -1}
        };
        GameSave.npc0PickLayout = cardPositionsLeft;
        
        // The first and fourteenth rows use constant expressions that Java folds with truncating
        // integer division: -110 / 11 is -10, and -147 / 11 is -13.36 cut to -13, so those rows
        // hold (-10, -13) and (10, -13). All 14 point rows have negative y. The 25 rows have
        // negative x and the 26 rows positive x, stepping by 18 in x and 24 in y between (±19,
        // -25) and (±109, -145). The last row is {27, 0, -4}.
        final short[][] cardPositionsRight = new short[][] {
            {25, -110 / 11, -147 / 11},
            {25, -109, -145},
            {25, -91, -121},
            {25, -73, -97},
            {25, -55, -73},
            {25, -37, -49},
            {25, -19, -25},
            {26, 19, -25},
            {26, 37, -49},
            {26, 55, -73},
            {26, 73, -97},
            {26, 91, -121},
            {26, 109, -145},
            {26, 110 / 11, -147 / 11},
            {27, 0, -4}
        };
        GameSave.npc1PickLayout = cardPositionsRight;
        
        // The 14 point rows are those of npc0PickLayout with x negated, in a different order:
        // (-110, 147) there becomes (110, 147) here. The 25 rows have positive y and the 29 rows
        // negative y. The last rows are not mirrors of each other: (-4, -1) there, (4, 0) here.
        final short[][] cardPositionsMirror = new short[][] {
            {25, 110, 147},
            {29, 110, -147},
            {29, 92, -123},
            {29, 74, -99},
            {29, 56, -75},
            {29, 38, -51},
            {29, 20, -27},
            {29, 11, -15},
            {25, 11, 15},
            {25, 29, 39},
            {25, 47, 63},
            {25, 65, 87},
            {25, 83, 111},
            {25, 101, 135},
            {31, 4, 0}
        };
        GameSave.npc2PickLayout = cardPositionsMirror;
        
        // All 14 point rows have positive y; the 28 rows have positive x and the 29 rows negative
        // x. Rows 1 to 5 step by (+18, -24) from (-109, 145) to (-37, 49), but the next two are
        // (-22, 29) and (-10, 13), so the spacing is not uniform. The 28 rows are also out of
        // order, starting at (61, 81). The last row is {30, -1, 4}.
        final short[][] pointsMirror = new short[][] {
            {28, 61, 81},
            {29, -109, 145},
            {29, -91, 121},
            {29, -73, 97},
            {29, -55, 73},
            {29, -37, 49},
            {29, -22, 29},
            {29, -10, 13},
            {28, 10, 13},
            {28, 28, 37},
            {28, 46, 61},
            {28, 109, 145},
            {28, 91, 121},
            {28, 76, 101},
            {30, -1, 4}
        };
        GameSave.npc3PickLayout = pointsMirror;
        
        // Only slots 0 and 1 are set, so the single row is {142, -1, 0}.
        final short[] array164 = new short[3];
        array164[0] = (short)142;
        array164[1] = (short)-1;
        final short[][] extraSlots = new short[][] {array164};
        GameSave.npcChosenLayout = extraSlots;
        
        // The 50 rows all lie at y -59 and the 51 rows at y 76, each set spaced 32 apart in x: the
        // 50 rows at -77, -45, -13, 19 and 51, the 51 rows at -67, -35, -3, 29 and 61. Rows with
        // first values 46, 48 and 82 sit at x 83, rows with 47, 49 and 81 at x -83, and the 83
        // rows at x 16 or near -59.
        final short[][] handLayout = new short[][] {
            {46, 83, -51},
            {47, -83, 51},
            {48, 83, 57},
            {49, -83, -56},
            {50, 51, -59},
            {51, 61, 76},
            {51, -67, 76},
            {50, -77, -59},
            {81, -83, 11},
            {82, 83, 22},
            {51, -3, 76},
            {50, -13, -59},
            {83, 16, -22},
            {51, 29, 76},
            {50, -45, -59},
            {50, 19, -59},
            {51, -35, 76},
            {83, -59, 69},
            {83, -59, -22},
            {83, 16, 67},
            {83, -58, 41},
            {83, 16, 36},
            {81, -83, -21},
            {82, 83, -10},
            {83, -59, 10},
            {83, 16, 5},
            {83, -59, 40}
        };
        GameSave.textPanelLayout = handLayout;
        
        // Rows 0 to 47 cover the same 48 grid points as backgroundLayout in a different order,
        // with 33 and 34 as first values. At the points compared, backgroundLayout's 0 becomes 34
        // here, as at (60, 140), and 1 becomes 33, as at (20, 140). Rows 48 to 59 are three groups
        // of four rows with first values 36 to 39 and one fixed shape: relative to the 37 row, 36
        // sits at (-1, +1), 38 at (0, +52) and 39 at (+51, +1). The groups are 80 apart in x, with
        // the 37 row at x -80, 0 and 80.
        final short[][] ballSet = new short[60][];
        ballSet[0] = new short[] {33, -20, -140};
        ballSet[1] = new short[] {34, -60, -140};
        ballSet[2] = new short[] {33, -100, -140};
        ballSet[3] = new short[] {34, 60, 140};
        ballSet[4] = new short[] {33, 20, 140};
        ballSet[5] = new short[] {33, 100, 140};
        ballSet[6] = new short[] {34, 100, 100};
        ballSet[7] = new short[] {34, -20, 140};
        ballSet[8] = new short[] {33, -60, 140};
        ballSet[9] = new short[] {33, -100, 100};
        ballSet[10] = new short[] {34, -100, 140};
        ballSet[11] = new short[] {33, 60, 100};
        ballSet[12] = new short[] {33, -20, 100};
        ballSet[13] = new short[] {34, 20, 100};
        ballSet[14] = new short[] {34, -60, 100};
        ballSet[15] = new short[] {34, 20, -140};
        ballSet[16] = new short[] {33, 60, -140};
        ballSet[17] = new short[] {34, -100, -100};
        ballSet[18] = new short[] {33, -60, -100};
        ballSet[19] = new short[] {34, -20, -100};
        ballSet[20] = new short[] {34, 100, -140};
        ballSet[21] = new short[] {33, 100, -100};
        ballSet[22] = new short[] {33, 20, -100};
        ballSet[23] = new short[] {34, 60, -100};
        ballSet[24] = new short[] {34, -60, -60};
        ballSet[25] = new short[] {34, 20, -60};
        ballSet[26] = new short[] {33, -20, -60};
        ballSet[27] = new short[] {33, 60, -60};
        ballSet[28] = new short[] {34, -100, -20};
        ballSet[29] = new short[] {33, -100, -60};
        ballSet[30] = new short[] {33, -60, -20};
        ballSet[31] = new short[] {34, -20, -20};
        ballSet[32] = new short[] {34, 100, -60};
        ballSet[33] = new short[] {33, 100, -20};
        ballSet[34] = new short[] {33, 20, -20};
        ballSet[35] = new short[] {34, 60, -20};
        ballSet[36] = new short[] {34, -60, 20};
        ballSet[37] = new short[] {34, 20, 20};
        ballSet[38] = new short[] {33, -20, 20};
        ballSet[39] = new short[] {33, 60, 20};
        ballSet[40] = new short[] {34, -100, 60};
        ballSet[41] = new short[] {33, -100, 20};
        ballSet[42] = new short[] {33, -60, 60};
        ballSet[43] = new short[] {34, -20, 60};
        ballSet[44] = new short[] {34, 100, 20};
        ballSet[45] = new short[] {33, 100, 60};
        ballSet[46] = new short[] {33, 20, 60};
        ballSet[47] = new short[] {34, 60, 60};
        ballSet[48] = new short[] {36, -81, -148};
        ballSet[49] = new short[] {37, -80, -149};
        ballSet[50] = new short[] {38, -80, -97};
        ballSet[51] = new short[] {39, -29, -148};
        ballSet[52] = new short[] {39, 51, -148};
        ballSet[53] = new short[] {38, 0, -97};
        ballSet[54] = new short[] {37, 0, -149};
        ballSet[55] = new short[] {36, -1, -148};
        ballSet[56] = new short[] {39, 131, -148};
        ballSet[57] = new short[] {38, 80, -97};
        ballSet[58] = new short[] {37, 80, -149};
        ballSet[59] = new short[] {36, 79, -148};
        GameSave.tableLayout = ballSet;
        
        // Rows 0, 1 and 3 sit at x 0 or -1 and row 2 at x 51; three of the four rows lie near y
        // -25 and one at y 27.
        final short[][] markers = new short[4][];
        markers[0] = new short[] {84, 0, -25};
        markers[1] = new short[] {85, 0, 27};
        markers[2] = new short[] {86, 51, -24};
        markers[3] = new short[] {87, -1, -24};
        GameSave.landlordMarkLayout = markers;
        
        // This local has the same name as the field, so the assignment below needs the GameSave
        // prefix. An unqualified tokenPositions = tokenPositions would assign the local to itself
        // and leave the field null.
        final short[][] tokenPositions = new short[4][];
        tokenPositions[0] = new short[] {167, 29, 40};
        tokenPositions[1] = new short[] {168, 29, -40};
        tokenPositions[2] = new short[] {169, -30, 40};
        tokenPositions[3] = new short[] {170, -30, -40};
        GameSave.tokenPositions = tokenPositions;
        
        // The same shadowing applies here. The four rows go round the corners of a 29 by 13 box in
        // the order (-15, -7), (14, -7), (14, 6), (-15, 6).
        final short[][] tokenOffsets = new short[4][];
        tokenOffsets[0] = new short[] {79, -15, -7};
        tokenOffsets[1] = new short[] {77, 14, -7};
        tokenOffsets[2] = new short[] {76, 14, 6};
        tokenOffsets[3] = new short[] {78, -15, 6};
        GameSave.tokenOffsets = tokenOffsets;
        
        // Rows 0 to 3 match saveDialogLayout and exitDialogLayout value for value. Rows 4 to 7
        // stack at x -1 with y -10, -30, 30 and 10, 20 apart, and use first values 59, 60, 22 and
        // 19.
        final short[][] iconSlots = new short[8][];
        iconSlots[0] = new short[] {55, 22, 9};
        iconSlots[1] = new short[] {56, -22, 9};
        iconSlots[2] = new short[] {57, 22, -37};
        iconSlots[3] = new short[] {58, -22, -37};
        iconSlots[4] = new short[] {59, -1, -10};
        iconSlots[5] = new short[] {60, -1, -30};
        iconSlots[6] = new short[] {22, -1, 30};
        iconSlots[7] = new short[] {19, -1, 10};
        GameSave.gameMenuLayout = iconSlots;
        
        // Holds gameMenuLayout's first four rows, rebuilt as arrays of its own.
        final short[][] buttonSlots = new short[4][];
        buttonSlots[0] = new short[] {55, 22, 9};
        buttonSlots[1] = new short[] {56, -22, 9};
        buttonSlots[2] = new short[] {57, 22, -37};
        buttonSlots[3] = new short[] {58, -22, -37};
        GameSave.saveDialogLayout = buttonSlots;
        
        // Equal to saveDialogLayout but built separately, so each dialog table can be changed
        // without touching the other.
        final short[][] buttonSlotsAlt = new short[4][];
        buttonSlotsAlt[0] = new short[] {55, 22, 9};
        buttonSlotsAlt[1] = new short[] {56, -22, 9};
        buttonSlotsAlt[2] = new short[] {57, 22, -37};
        buttonSlotsAlt[3] = new short[] {58, -22, -37};
        GameSave.exitDialogLayout = buttonSlotsAlt;
        
        // Rows 0 to 23 equal tableLayout rows 0 to 23, and rows 24 to 46 equal tableLayout rows 25
        // to 47. tableLayout row 24, {34, -60, -60}, reappears here as row 66. The rows with first
        // values 69 to 75 run along the edges at y ±116 and x near ±90. The 72 rows sit at x -90
        // and the 73 rows at x 89, both at y 83, 37, -23 and -83.
        final short[][] hitBoxes = new short[94][];
        hitBoxes[0] = new short[] {33, -20, -140};
        hitBoxes[1] = new short[] {34, -60, -140};
        hitBoxes[2] = new short[] {33, -100, -140};
        hitBoxes[3] = new short[] {34, 60, 140};
        hitBoxes[4] = new short[] {33, 20, 140};
        hitBoxes[5] = new short[] {33, 100, 140};
        hitBoxes[6] = new short[] {34, 100, 100};
        hitBoxes[7] = new short[] {34, -20, 140};
        hitBoxes[8] = new short[] {33, -60, 140};
        hitBoxes[9] = new short[] {33, -100, 100};
        hitBoxes[10] = new short[] {34, -100, 140};
        hitBoxes[11] = new short[] {33, 60, 100};
        hitBoxes[12] = new short[] {33, -20, 100};
        hitBoxes[13] = new short[] {34, 20, 100};
        hitBoxes[14] = new short[] {34, -60, 100};
        hitBoxes[15] = new short[] {34, 20, -140};
        hitBoxes[16] = new short[] {33, 60, -140};
        hitBoxes[17] = new short[] {34, -100, -100};
        hitBoxes[18] = new short[] {33, -60, -100};
        hitBoxes[19] = new short[] {34, -20, -100};
        hitBoxes[20] = new short[] {34, 100, -140};
        hitBoxes[21] = new short[] {33, 100, -100};
        hitBoxes[22] = new short[] {33, 20, -100};
        hitBoxes[23] = new short[] {34, 60, -100};
        hitBoxes[24] = new short[] {34, 20, -60};
        hitBoxes[25] = new short[] {33, -20, -60};
        hitBoxes[26] = new short[] {33, 60, -60};
        hitBoxes[27] = new short[] {34, -100, -20};
        hitBoxes[28] = new short[] {33, -100, -60};
        hitBoxes[29] = new short[] {33, -60, -20};
        hitBoxes[30] = new short[] {34, -20, -20};
        hitBoxes[31] = new short[] {34, 100, -60};
        hitBoxes[32] = new short[] {33, 100, -20};
        hitBoxes[33] = new short[] {33, 20, -20};
        hitBoxes[34] = new short[] {34, 60, -20};
        hitBoxes[35] = new short[] {34, -60, 20};
        hitBoxes[36] = new short[] {34, 20, 20};
        hitBoxes[37] = new short[] {33, -20, 20};
        hitBoxes[38] = new short[] {33, 60, 20};
        hitBoxes[39] = new short[] {34, -100, 60};
        hitBoxes[40] = new short[] {33, -100, 20};
        hitBoxes[41] = new short[] {33, -60, 60};
        hitBoxes[42] = new short[] {34, -20, 60};
        hitBoxes[43] = new short[] {34, 100, 20};
        hitBoxes[44] = new short[] {33, 100, 60};
        hitBoxes[45] = new short[] {33, 20, 60};
        hitBoxes[46] = new short[] {34, 60, 60};
        hitBoxes[47] = new short[] {69, 66, -116};
        hitBoxes[48] = new short[] {70, 88, -116};
        hitBoxes[49] = new short[] {69, 66, 116};
        hitBoxes[50] = new short[] {69, -1, -116};
        hitBoxes[51] = new short[] {69, 29, -116};
        hitBoxes[52] = new short[] {71, 88, 115};
        hitBoxes[53] = new short[] {72, -90, 83};
        hitBoxes[54] = new short[] {72, -90, -83};
        hitBoxes[55] = new short[] {73, 89, 83};
        hitBoxes[56] = new short[] {74, -90, -116};
        hitBoxes[57] = new short[] {75, -90, 115};
        hitBoxes[58] = new short[] {72, -90, -23};
        hitBoxes[59] = new short[] {73, 89, -83};
        hitBoxes[60] = new short[] {69, -68, -116};
        hitBoxes[61] = new short[] {69, -68, 116};
        hitBoxes[62] = new short[] {69, -4, 116};
        hitBoxes[63] = new short[] {69, 29, 116};
        hitBoxes[64] = new short[] {73, 89, -23};
        hitBoxes[65] = new short[] {69, -31, -116};
        hitBoxes[66] = new short[] {34, -60, -60};
        hitBoxes[67] = new short[] {69, -31, 116};
        hitBoxes[68] = new short[] {72, -90, 37};
        hitBoxes[69] = new short[] {73, 89, 37};
        // Rows 70 to 81 reuse tableLayout's four-row shape for 36 to 39, but repeat it along y
        // instead of x. Relative to the 37 row, 36 is at (-1, +1), 38 at (0, +52) and 39 at (+51,
        // +1). The three groups are 77 apart, with the 37 row at y 51, -26 and -103.
        hitBoxes[70] = new short[] {39, -2, 52};
        hitBoxes[71] = new short[] {38, -53, 103};
        hitBoxes[72] = new short[] {36, -54, 52};
        hitBoxes[73] = new short[] {37, -53, 51};
        hitBoxes[74] = new short[] {39, -2, -25};
        hitBoxes[75] = new short[] {38, -53, 26};
        hitBoxes[76] = new short[] {36, -54, -25};
        hitBoxes[77] = new short[] {37, -53, -26};
        hitBoxes[78] = new short[] {37, -53, -103};
        hitBoxes[79] = new short[] {36, -54, -102};
        hitBoxes[80] = new short[] {38, -53, -51};
        hitBoxes[81] = new short[] {39, -2, -102};
        // Rows 82 to 93 form three groups of 76 to 79. In each group the 76 and 77 rows sit at x
        // 48 and the 78 and 79 rows at x 19, with the pairs 13 apart in y. The groups start at y
        // 83, -71 and 6, which are 77 apart once sorted as 83, 6, -71.
        hitBoxes[82] = new short[] {76, 48, 83};
        hitBoxes[83] = new short[] {77, 48, 70};
        hitBoxes[84] = new short[] {78, 19, 83};
        hitBoxes[85] = new short[] {79, 19, 70};
        hitBoxes[86] = new short[] {76, 48, -71};
        hitBoxes[87] = new short[] {77, 48, -84};
        hitBoxes[88] = new short[] {78, 19, -71};
        hitBoxes[89] = new short[] {79, 19, -84};
        hitBoxes[90] = new short[] {76, 48, 6};
        hitBoxes[91] = new short[] {77, 48, -7};
        hitBoxes[92] = new short[] {78, 19, 6};
        hitBoxes[93] = new short[] {79, 19, -7};
        GameSave.gameOverLayout = hitBoxes;
        
        // Rows 0 to 7 are the eight grid points at y ±20 and x -60 to 60, with the same 33 or 34
        // first values that tableLayout gives those points. The 50 rows sit at y -27 and the 51
        // rows at y 41. The four 52 rows form a rectangle at x -55 or 6 and y 35 or 9, and the 80
        // row sits at (-1, 46).
        final short[][] bonusSlots = new short[27][];
        bonusSlots[0] = new short[] {33, -60, -20};
        bonusSlots[1] = new short[] {34, -20, -20};
        bonusSlots[2] = new short[] {33, 20, -20};
        bonusSlots[3] = new short[] {34, 60, -20};
        bonusSlots[4] = new short[] {34, -60, 20};
        bonusSlots[5] = new short[] {34, 20, 20};
        bonusSlots[6] = new short[] {33, -20, 20};
        bonusSlots[7] = new short[] {33, 60, 20};
        bonusSlots[8] = new short[] {46, 75, -19};
        bonusSlots[9] = new short[] {47, -77, 16};
        bonusSlots[10] = new short[] {48, 75, 22};
        bonusSlots[11] = new short[] {49, -77, -24};
        bonusSlots[12] = new short[] {50, 43, -27};
        bonusSlots[13] = new short[] {51, 53, 41};
        bonusSlots[14] = new short[] {51, -61, 41};
        bonusSlots[15] = new short[] {50, -71, -27};
        bonusSlots[16] = new short[] {50, -39, -27};
        bonusSlots[17] = new short[] {51, -43, 41};
        bonusSlots[18] = new short[] {51, -11, 41};
        bonusSlots[19] = new short[] {50, 16, -27};
        bonusSlots[20] = new short[] {52, -55, 35};
        bonusSlots[21] = new short[] {52, 6, 35};
        bonusSlots[22] = new short[] {52, -55, 9};
        bonusSlots[23] = new short[] {52, 6, 9};
        bonusSlots[24] = new short[] {51, 21, 41};
        bonusSlots[25] = new short[] {50, -7, -27};
        bonusSlots[26] = new short[] {80, -1, 46};
        GameSave.cardQuoteLayout = bonusSlots;
        
        // Rows 0 to 17 use the same first values as textPanelLayout, and the 50 and 51 rows keep
        // its x positions but move to y -38 and 30. Row 18 is the one row that differs from
        // bubbleLayout2.
        final short[][] cardMapA = new short[19][];
        cardMapA[0] = new short[] {46, 83, -30};
        cardMapA[1] = new short[] {47, -83, 5};
        cardMapA[2] = new short[] {48, 83, 11};
        cardMapA[3] = new short[] {49, -83, -35};
        cardMapA[4] = new short[] {50, 51, -38};
        cardMapA[5] = new short[] {51, 61, 30};
        cardMapA[6] = new short[] {51, -67, 30};
        cardMapA[7] = new short[] {50, -77, -38};
        cardMapA[8] = new short[] {50, -45, -38};
        cardMapA[9] = new short[] {51, -35, 30};
        cardMapA[10] = new short[] {51, -3, 30};
        cardMapA[11] = new short[] {50, -13, -38};
        cardMapA[12] = new short[] {51, 29, 30};
        cardMapA[13] = new short[] {50, 19, -38};
        cardMapA[14] = new short[] {52, -61, 24};
        cardMapA[15] = new short[] {52, 14, 24};
        cardMapA[16] = new short[] {52, -61, -2};
        cardMapA[17] = new short[] {52, 14, -2};
        cardMapA[18] = new short[] {53, 83, -73};
        GameSave.bubbleLayout1 = cardMapA;
        
        // Built as separate arrays. Only row 18 differs, placing 53 at x -70 instead of 83.
        final short[][] cardMapB = new short[19][];
        cardMapB[0] = new short[] {46, 83, -30};
        cardMapB[1] = new short[] {47, -83, 5};
        cardMapB[2] = new short[] {48, 83, 11};
        cardMapB[3] = new short[] {49, -83, -35};
        cardMapB[4] = new short[] {50, 51, -38};
        cardMapB[5] = new short[] {51, 61, 30};
        cardMapB[6] = new short[] {51, -67, 30};
        cardMapB[7] = new short[] {50, -77, -38};
        cardMapB[8] = new short[] {50, -45, -38};
        cardMapB[9] = new short[] {51, -35, 30};
        cardMapB[10] = new short[] {51, -3, 30};
        cardMapB[11] = new short[] {50, -13, -38};
        cardMapB[12] = new short[] {51, 29, 30};
        cardMapB[13] = new short[] {50, 19, -38};
        cardMapB[14] = new short[] {52, -61, 24};
        cardMapB[15] = new short[] {52, 14, 24};
        cardMapB[16] = new short[] {52, -61, -2};
        cardMapB[17] = new short[] {52, 14, -2};
        cardMapB[18] = new short[] {53, -70, -73};
        GameSave.bubbleLayout2 = cardMapB;
        
        // Rows 0 to 2 are {5, x, 0, 76, 220} with x equal to 76, 152 and 0, so they step by their
        // fourth value, 76. Row 3 starts with 6 and is the only row with a sixth value, 3.
        final short[] array216 = new short[5];
        array216[0] = (short)5;
        array216[1] = (short)76;
        array216[3] = (short)76;
        array216[4] = (short)220;
        final short[] array217 = new short[5];
        array217[0] = (short)5;
        array217[1] = (short)152;
        array217[3] = (short)76;
        array217[4] = (short)220;
        final short[] array218 = new short[5];
        array218[0] = (short)5;
        array218[3] = (short)76;
        array218[4] = (short)220;
        final short[] array219 = new short[6];
        array219[0] = (short)6;
        array219[3] = (short)219;
        array219[4] = (short)125;
        array219[5] = (short)3;
        final short[][] effectData = new short[][] {array216, array217, array218, array219};
        GameSave.titleSprites = effectData;
        
        // The sprites rows are listed in creation order in the final table, so row i is array(220
        // + i); array243, for example, is row 23. Unset slots stay 0, so array220 becomes {0, 147,
        // 0, 40, 40}.
        final short[] array220 = new short[5];
        array220[1] = (short)147;
        array220[3] = (short)40;
        array220[4] = (short)40;
        final short[] array221 = new short[5];
        array221[1] = (short)103;
        array221[3] = (short)40;
        array221[4] = (short)40;
        // Rows 2 and 3 show a pattern used throughout sprites: rows share their first five values
        // and differ only in whether a sixth value follows, and which one. Here both are {0, 0,
        // 89, 42, 22}, with and without a trailing 2.
        final short[] array222 = new short[6];
        array222[2] = (short)89;
        array222[3] = (short)42;
        array222[4] = (short)22;
        array222[5] = (short)2;
        final short[] array223 = new short[5];
        array223[2] = (short)89;
        array223[3] = (short)42;
        array223[4] = (short)22;
        final short[] array224 = new short[6];
        array224[1] = (short)121;
        array224[2] = (short)58;
        array224[3] = (short)10;
        array224[4] = (short)20;
        array224[5] = (short)4;
        final short[] array225 = new short[5];
        array225[1] = (short)121;
        array225[2] = (short)58;
        array225[3] = (short)10;
        array225[4] = (short)20;
        final short[] array226 = new short[5];
        array226[1] = (short)186;
        array226[2] = (short)105;
        array226[3] = (short)16;
        array226[4] = (short)14;
        final short[] array227 = new short[5];
        array227[1] = (short)155;
        array227[2] = (short)138;
        array227[3] = (short)18;
        array227[4] = (short)18;
        final short[] array228 = new short[5];
        array228[1] = (short)168;
        array228[2] = (short)105;
        array228[3] = (short)18;
        array228[4] = (short)18;
        final short[] array229 = new short[5];
        array229[1] = (short)186;
        array229[2] = (short)119;
        array229[3] = (short)16;
        array229[4] = (short)15;
        final short[] array230 = new short[5];
        array230[1] = (short)168;
        array230[2] = (short)123;
        array230[3] = (short)17;
        array230[4] = (short)17;
        final short[] array231 = new short[5];
        array231[1] = (short)159;
        array231[2] = (short)121;
        array231[3] = (short)9;
        array231[4] = (short)14;
        final short[] array232 = new short[5];
        array232[1] = (short)155;
        array232[2] = (short)105;
        array232[3] = (short)13;
        array232[4] = (short)16;
        // Rows 13 to 16 share {0, 121, 54, 24, 4}. Row 13 has no sixth value, and rows 14, 15 and
        // 16 add 3, 1 and 5.
        final short[] array233 = new short[5];
        array233[1] = (short)121;
        array233[2] = (short)54;
        array233[3] = (short)24;
        array233[4] = (short)4;
        final short[] array234 = new short[6];
        array234[1] = (short)121;
        array234[2] = (short)54;
        array234[3] = (short)24;
        array234[4] = (short)4;
        array234[5] = (short)3;
        final short[] array235 = new short[6];
        array235[1] = (short)121;
        array235[2] = (short)54;
        array235[3] = (short)24;
        array235[4] = (short)4;
        array235[5] = (short)1;
        final short[] array236 = new short[6];
        array236[1] = (short)121;
        array236[2] = (short)54;
        array236[3] = (short)24;
        array236[4] = (short)4;
        array236[5] = (short)5;
        final short[] array237 = new short[5];
        array237[1] = (short)191;
        array237[3] = (short)49;
        array237[4] = (short)13;
        final short[] array238 = new short[5];
        array238[1] = (short)191;
        array238[2] = (short)13;
        array238[3] = (short)49;
        array238[4] = (short)13;
        final short[] array239 = new short[5];
        array239[1] = (short)191;
        array239[2] = (short)26;
        array239[3] = (short)37;
        array239[4] = (short)13;
        final short[] array240 = new short[5];
        array240[1] = (short)191;
        array240[2] = (short)78;
        array240[3] = (short)25;
        array240[4] = (short)13;
        final short[] array241 = new short[5];
        array241[1] = (short)216;
        array241[2] = (short)147;
        array241[3] = (short)25;
        array241[4] = (short)13;
        final short[] array242 = new short[5];
        array242[1] = (short)191;
        array242[2] = (short)39;
        array242[3] = (short)49;
        array242[4] = (short)13;
        // Row 23, {2, 0, 0, 240, 320}, is the only row starting with 2; rows 24 to 26, 28 and 29
        // start with 3.
        final short[] array243 = new short[5];
        array243[0] = (short)2;
        array243[3] = (short)240;
        array243[4] = (short)320;
        final short[] array244 = new short[5];
        array244[0] = (short)3;
        array244[3] = (short)172;
        array244[4] = (short)152;
        final short[] array245 = new short[6];
        array245[0] = (short)3;
        array245[2] = (short)152;
        array245[3] = (short)20;
        array245[4] = (short)26;
        array245[5] = (short)4;
        final short[] array246 = new short[5];
        array246[0] = (short)3;
        array246[2] = (short)152;
        array246[3] = (short)20;
        array246[4] = (short)26;
        final short[] array247 = new short[5];
        array247[1] = (short)164;
        array247[2] = (short)46;
        array247[3] = (short)27;
        array247[4] = (short)26;
        final short[] array248 = new short[6];
        array248[0] = (short)3;
        array248[2] = (short)152;
        array248[3] = (short)20;
        array248[4] = (short)26;
        array248[5] = (short)5;
        final short[] array249 = new short[6];
        array249[0] = (short)3;
        array249[2] = (short)152;
        array249[3] = (short)20;
        array249[4] = (short)26;
        array249[5] = (short)2;
        final short[] array250 = new short[6];
        array250[1] = (short)164;
        array250[2] = (short)46;
        array250[3] = (short)27;
        array250[4] = (short)26;
        array250[5] = (short)2;
        final short[] array251 = new short[6];
        array251[1] = (short)164;
        array251[2] = (short)46;
        array251[3] = (short)27;
        array251[4] = (short)26;
        array251[5] = (short)3;
        final short[] array252 = new short[6];
        array252[1] = (short)164;
        array252[2] = (short)46;
        array252[3] = (short)27;
        array252[4] = (short)26;
        array252[5] = (short)1;
        // Rows 33 and 34 repeat rows 1 and 0, in that order, with a sixth value of 1 added.
        final short[] array253 = new short[6];
        array253[1] = (short)103;
        array253[3] = (short)40;
        array253[4] = (short)40;
        array253[5] = (short)1;
        final short[] array254 = new short[6];
        array254[1] = (short)147;
        array254[3] = (short)40;
        array254[4] = (short)40;
        array254[5] = (short)1;
        final short[] array255 = new short[5];
        array255[1] = (short)80;
        array255[2] = (short)89;
        array255[3] = (short)14;
        array255[4] = (short)14;
        final short[] array256 = new short[6];
        array256[1] = (short)103;
        array256[2] = (short)44;
        array256[3] = (short)52;
        array256[4] = (short)2;
        array256[5] = (short)1;
        final short[] array257 = new short[5];
        array257[1] = (short)103;
        array257[2] = (short)44;
        array257[3] = (short)52;
        array257[4] = (short)2;
        final short[] array258 = new short[6];
        array258[1] = (short)103;
        array258[2] = (short)44;
        array258[3] = (short)52;
        array258[4] = (short)2;
        array258[5] = (short)5;
        final short[] array259 = new short[6];
        array259[1] = (short)103;
        array259[2] = (short)44;
        array259[3] = (short)52;
        array259[4] = (short)2;
        array259[5] = (short)3;
        final short[] array260 = new short[5];
        array260[1] = (short)44;
        array260[2] = (short)80;
        array260[3] = (short)15;
        array260[4] = (short)9;
        final short[] array261 = new short[6];
        array261[1] = (short)121;
        array261[2] = (short)58;
        array261[3] = (short)7;
        array261[4] = (short)7;
        array261[5] = (short)1;
        final short[] array262 = new short[5];
        array262[1] = (short)121;
        array262[2] = (short)58;
        array262[3] = (short)7;
        array262[4] = (short)6;
        final short[] array263 = new short[6];
        array263[1] = (short)121;
        array263[2] = (short)58;
        array263[3] = (short)7;
        array263[4] = (short)6;
        array263[5] = (short)4;
        final short[] array264 = new short[6];
        array264[1] = (short)121;
        array264[2] = (short)58;
        array264[3] = (short)7;
        array264[4] = (short)7;
        array264[5] = (short)2;
        final short[] array265 = new short[5];
        array265[1] = (short)44;
        array265[2] = (short)80;
        array265[3] = (short)10;
        array265[4] = (short)9;
        final short[] array266 = new short[6];
        array266[1] = (short)256;
        array266[2] = (short)110;
        array266[3] = (short)16;
        array266[4] = (short)49;
        array266[5] = (short)2;
        final short[] array267 = new short[5];
        array267[1] = (short)256;
        array267[2] = (short)110;
        array267[3] = (short)16;
        array267[4] = (short)49;
        final short[] array268 = new short[6];
        array268[1] = (short)256;
        array268[2] = (short)104;
        array268[3] = (short)16;
        array268[4] = (short)38;
        array268[5] = (short)2;
        final short[] array269 = new short[5];
        array269[1] = (short)256;
        array269[2] = (short)104;
        array269[3] = (short)16;
        array269[4] = (short)38;
        final short[] array270 = new short[6];
        array270[1] = (short)256;
        array270[2] = (short)110;
        array270[3] = (short)16;
        array270[4] = (short)32;
        array270[5] = (short)3;
        final short[] array271 = new short[6];
        array271[1] = (short)256;
        array271[2] = (short)110;
        array271[3] = (short)16;
        array271[4] = (short)32;
        array271[5] = (short)1;
        final short[] array272 = new short[6];
        array272[1] = (short)16;
        array272[2] = (short)4;
        array272[3] = (short)28;
        array272[4] = (short)75;
        array272[5] = (short)1;
        final short[] array273 = new short[6];
        array273[1] = (short)157;
        array273[2] = (short)156;
        array273[3] = (short)30;
        array273[4] = (short)16;
        array273[5] = (short)1;
        final short[] array274 = new short[5];
        array274[2] = (short)111;
        array274[3] = (short)154;
        array274[4] = (short)61;
        final short[] array275 = new short[6];
        array275[2] = (short)15;
        array275[3] = (short)44;
        array275[4] = (short)74;
        array275[5] = (short)4;
        final short[] array276 = new short[5];
        array276[2] = (short)15;
        array276[3] = (short)44;
        array276[4] = (short)74;
        final short[] array277 = new short[6];
        array277[2] = (short)71;
        array277[3] = (short)44;
        array277[4] = (short)18;
        array277[5] = (short)2;
        final short[] array278 = new short[6];
        array278[2] = (short)71;
        array278[3] = (short)44;
        array278[4] = (short)18;
        array278[5] = (short)5;
        final short[] array279 = new short[5];
        array279[1] = (short)191;
        array279[2] = (short)65;
        array279[3] = (short)49;
        array279[4] = (short)13;
        final short[] array280 = new short[5];
        array280[1] = (short)191;
        array280[2] = (short)52;
        array280[3] = (short)49;
        array280[4] = (short)13;
        final short[] array281 = new short[5];
        array281[1] = (short)184;
        array281[2] = (short)92;
        array281[3] = (short)25;
        array281[4] = (short)13;
        final short[] array282 = new short[5];
        array282[1] = (short)243;
        array282[2] = (short)134;
        array282[3] = (short)13;
        array282[4] = (short)13;
        final short[] array283 = new short[5];
        array283[1] = (short)242;
        array283[2] = (short)147;
        array283[3] = (short)13;
        array283[4] = (short)13;
        final short[] array284 = new short[5];
        array284[1] = (short)211;
        array284[2] = (short)105;
        array284[3] = (short)9;
        array284[4] = (short)9;
        final short[] array285 = new short[5];
        array285[1] = (short)173;
        array285[2] = (short)75;
        array285[3] = (short)18;
        array285[4] = (short)13;
        final short[] array286 = new short[5];
        array286[1] = (short)155;
        array286[2] = (short)75;
        array286[3] = (short)18;
        array286[4] = (short)13;
        final short[] array287 = new short[5];
        array287[1] = (short)137;
        array287[2] = (short)75;
        array287[3] = (short)18;
        array287[4] = (short)13;
        final short[] array288 = new short[5];
        array288[1] = (short)139;
        array288[2] = (short)90;
        array288[3] = (short)45;
        array288[4] = (short)15;
        final short[] array289 = new short[5];
        array289[1] = (short)7;
        array289[3] = (short)37;
        array289[4] = (short)4;
        final short[] array290 = new short[6];
        array290[3] = (short)7;
        array290[4] = (short)5;
        array290[5] = (short)4;
        final short[] array291 = new short[6];
        array291[3] = (short)7;
        array291[4] = (short)5;
        array291[5] = (short)2;
        final short[] array292 = new short[5];
        array292[2] = (short)13;
        array292[3] = (short)6;
        array292[4] = (short)60;
        final short[] array293 = new short[6];
        array293[2] = (short)13;
        array293[3] = (short)6;
        array293[4] = (short)60;
        array293[5] = (short)4;
        final short[] array294 = new short[5];
        array294[3] = (short)7;
        array294[4] = (short)5;
        final short[] array295 = new short[6];
        array295[3] = (short)7;
        array295[4] = (short)5;
        array295[5] = (short)5;
        final short[] array296 = new short[6];
        array296[1] = (short)10;
        array296[2] = (short)97;
        array296[3] = (short)29;
        array296[4] = (short)13;
        array296[5] = (short)4;
        final short[] array297 = new short[6];
        array297[1] = (short)10;
        array297[2] = (short)97;
        array297[3] = (short)29;
        array297[4] = (short)13;
        array297[5] = (short)2;
        final short[] array298 = new short[5];
        array298[1] = (short)10;
        array298[2] = (short)97;
        array298[3] = (short)29;
        array298[4] = (short)13;
        final short[] array299 = new short[6];
        array299[1] = (short)10;
        array299[2] = (short)97;
        array299[3] = (short)29;
        array299[4] = (short)13;
        array299[5] = (short)5;
        final short[] array300 = new short[6];
        array300[1] = (short)157;
        array300[2] = (short)156;
        array300[3] = (short)30;
        array300[4] = (short)16;
        array300[5] = (short)3;
        final short[] array301 = new short[5];
        array301[1] = (short)256;
        array301[2] = (short)110;
        array301[3] = (short)16;
        array301[4] = (short)32;
        final short[] array302 = new short[6];
        array302[1] = (short)256;
        array302[2] = (short)110;
        array302[3] = (short)16;
        array302[4] = (short)32;
        array302[5] = (short)2;
        final short[] array303 = new short[6];
        array303[1] = (short)12;
        array303[2] = (short)4;
        array303[3] = (short)32;
        array303[4] = (short)75;
        array303[5] = (short)1;
        final short[] array304 = new short[5];
        array304[1] = (short)103;
        array304[2] = (short)46;
        array304[3] = (short)52;
        array304[4] = (short)2;
        final short[] array305 = new short[6];
        array305[1] = (short)103;
        array305[2] = (short)46;
        array305[3] = (short)52;
        array305[4] = (short)2;
        array305[5] = (short)5;
        final short[] array306 = new short[6];
        array306[1] = (short)103;
        array306[2] = (short)46;
        array306[3] = (short)52;
        array306[4] = (short)2;
        array306[5] = (short)3;
        final short[] array307 = new short[6];
        array307[1] = (short)103;
        array307[2] = (short)46;
        array307[3] = (short)52;
        array307[4] = (short)2;
        array307[5] = (short)1;
        // Rows 88 to 97 form a strip: second value 44 to 89 in steps of 5, third value 80, fourth
        // 5 and fifth 9. Each row's second value is the previous row's second value plus its
        // fourth value, e.g. 44 + 5 = 49.
        final short[] array308 = new short[5];
        array308[1] = (short)44;
        array308[2] = (short)80;
        array308[3] = (short)5;
        array308[4] = (short)9;
        final short[] array309 = new short[5];
        array309[1] = (short)49;
        array309[2] = (short)80;
        array309[3] = (short)5;
        array309[4] = (short)9;
        final short[] array310 = new short[5];
        array310[1] = (short)54;
        array310[2] = (short)80;
        array310[3] = (short)5;
        array310[4] = (short)9;
        final short[] array311 = new short[5];
        array311[1] = (short)59;
        array311[2] = (short)80;
        array311[3] = (short)5;
        array311[4] = (short)9;
        final short[] array312 = new short[5];
        array312[1] = (short)64;
        array312[2] = (short)80;
        array312[3] = (short)5;
        array312[4] = (short)9;
        final short[] array313 = new short[5];
        array313[1] = (short)69;
        array313[2] = (short)80;
        array313[3] = (short)5;
        array313[4] = (short)9;
        final short[] array314 = new short[5];
        array314[1] = (short)74;
        array314[2] = (short)80;
        array314[3] = (short)5;
        array314[4] = (short)9;
        final short[] array315 = new short[5];
        array315[1] = (short)79;
        array315[2] = (short)80;
        array315[3] = (short)5;
        array315[4] = (short)9;
        final short[] array316 = new short[5];
        array316[1] = (short)84;
        array316[2] = (short)80;
        array316[3] = (short)5;
        array316[4] = (short)9;
        final short[] array317 = new short[5];
        array317[1] = (short)89;
        array317[2] = (short)80;
        array317[3] = (short)5;
        array317[4] = (short)9;
        final short[] array318 = new short[6];
        array318[1] = (short)112;
        array318[2] = (short)54;
        array318[3] = (short)9;
        array318[4] = (short)24;
        array318[5] = (short)4;
        final short[] array319 = new short[5];
        array319[1] = (short)112;
        array319[2] = (short)54;
        array319[3] = (short)9;
        array319[4] = (short)24;
        // Rows 100 and 102 to 113 follow the same rule with third value 48. The second value grows
        // by each row's fourth value, which is mostly 4, so 131 + 4 = 135; row 109 has a fourth
        // value of 5, giving 135 + 5 = 140. Row 101, array321, interrupts the run.
        final short[] array320 = new short[5];
        array320[1] = (short)103;
        array320[2] = (short)48;
        array320[3] = (short)4;
        array320[4] = (short)6;
        final short[] array321 = new short[6];
        array321[1] = (short)202;
        array321[2] = (short)105;
        array321[3] = (short)9;
        array321[4] = (short)11;
        array321[5] = (short)4;
        final short[] array322 = new short[5];
        array322[1] = (short)107;
        array322[2] = (short)48;
        array322[3] = (short)4;
        array322[4] = (short)6;
        final short[] array323 = new short[5];
        array323[1] = (short)111;
        array323[2] = (short)48;
        array323[3] = (short)4;
        array323[4] = (short)6;
        final short[] array324 = new short[5];
        array324[1] = (short)115;
        array324[2] = (short)48;
        array324[3] = (short)4;
        array324[4] = (short)6;
        final short[] array325 = new short[5];
        array325[1] = (short)119;
        array325[2] = (short)48;
        array325[3] = (short)4;
        array325[4] = (short)6;
        final short[] array326 = new short[5];
        array326[1] = (short)123;
        array326[2] = (short)48;
        array326[3] = (short)4;
        array326[4] = (short)6;
        final short[] array327 = new short[5];
        array327[1] = (short)127;
        array327[2] = (short)48;
        array327[3] = (short)4;
        array327[4] = (short)6;
        final short[] array328 = new short[5];
        array328[1] = (short)131;
        array328[2] = (short)48;
        array328[3] = (short)4;
        array328[4] = (short)6;
        final short[] array329 = new short[5];
        array329[1] = (short)135;
        array329[2] = (short)48;
        array329[3] = (short)5;
        array329[4] = (short)6;
        final short[] array330 = new short[5];
        array330[1] = (short)140;
        array330[2] = (short)48;
        array330[3] = (short)4;
        array330[4] = (short)6;
        final short[] array331 = new short[5];
        array331[1] = (short)144;
        array331[2] = (short)48;
        array331[3] = (short)4;
        array331[4] = (short)6;
        final short[] array332 = new short[5];
        array332[1] = (short)148;
        array332[2] = (short)48;
        array332[3] = (short)4;
        array332[4] = (short)6;
        final short[] array333 = new short[5];
        array333[1] = (short)152;
        array333[2] = (short)48;
        array333[3] = (short)4;
        array333[4] = (short)6;
        final short[] array334 = new short[6];
        array334[1] = (short)211;
        array334[2] = (short)105;
        array334[3] = (short)9;
        array334[4] = (short)9;
        array334[5] = (short)4;
        final short[] array335 = new short[6];
        array335[1] = (short)220;
        array335[2] = (short)105;
        array335[3] = (short)9;
        array335[4] = (short)10;
        array335[5] = (short)4;
        final short[] array336 = new short[6];
        array336[1] = (short)202;
        array336[2] = (short)116;
        array336[3] = (short)9;
        array336[4] = (short)10;
        array336[5] = (short)4;
        final short[] array337 = new short[5];
        array337[1] = (short)152;
        array337[2] = (short)48;
        array337[3] = (short)4;
        array337[4] = (short)7;
        final short[] array338 = new short[5];
        array338[1] = (short)211;
        array338[2] = (short)124;
        array338[3] = (short)15;
        array338[4] = (short)8;
        final short[] array339 = new short[5];
        array339[1] = (short)160;
        array339[2] = (short)45;
        array339[3] = (short)3;
        array339[4] = (short)20;
        final short[] array340 = new short[5];
        array340[1] = (short)211;
        array340[2] = (short)115;
        array340[3] = (short)15;
        array340[4] = (short)8;
        final short[] array341 = new short[5];
        array341[1] = (short)157;
        array341[2] = (short)45;
        array341[3] = (short)3;
        array341[4] = (short)20;
        // Rows 122 to 141 all start with 1 and have 50 as fourth and fifth values; their second
        // and third values cover 0 to 200 by 0 to 150 in steps of 50. Rows 122 to 125 have second
        // value 0 and third values 0, 50, 100 and 150. Rows 126 to 129 have third value 0 and
        // second values 100, 50, 150 and 200. Rows 130 to 141 cover second values 50 to 200 for
        // third values 50, 100 and 150.
        final short[] array342 = new short[5];
        array342[0] = (short)1;
        array342[3] = (short)50;
        array342[4] = (short)50;
        final short[] array343 = new short[5];
        array343[0] = (short)1;
        array343[2] = (short)50;
        array343[3] = (short)50;
        array343[4] = (short)50;
        final short[] array344 = new short[5];
        array344[0] = (short)1;
        array344[2] = (short)100;
        array344[3] = (short)50;
        array344[4] = (short)50;
        final short[] array345 = new short[5];
        array345[0] = (short)1;
        array345[2] = (short)150;
        array345[3] = (short)50;
        array345[4] = (short)50;
        final short[] array346 = new short[5];
        array346[0] = (short)1;
        array346[1] = (short)100;
        array346[3] = (short)50;
        array346[4] = (short)50;
        final short[] array347 = new short[5];
        array347[0] = (short)1;
        array347[1] = (short)50;
        array347[3] = (short)50;
        array347[4] = (short)50;
        final short[] array348 = new short[5];
        array348[0] = (short)1;
        array348[1] = (short)150;
        array348[3] = (short)50;
        array348[4] = (short)50;
        final short[] array349 = new short[5];
        array349[0] = (short)1;
        array349[1] = (short)200;
        array349[3] = (short)50;
        array349[4] = (short)50;
        final short[] array350 = new short[5];
        array350[0] = (short)1;
        array350[1] = (short)50;
        array350[2] = (short)50;
        array350[3] = (short)50;
        array350[4] = (short)50;
        final short[] array351 = new short[5];
        array351[0] = (short)1;
        array351[1] = (short)100;
        array351[2] = (short)50;
        array351[3] = (short)50;
        array351[4] = (short)50;
        final short[] array352 = new short[5];
        array352[0] = (short)1;
        array352[1] = (short)150;
        array352[2] = (short)50;
        array352[3] = (short)50;
        array352[4] = (short)50;
        final short[] array353 = new short[5];
        array353[0] = (short)1;
        array353[1] = (short)200;
        array353[2] = (short)50;
        array353[3] = (short)50;
        array353[4] = (short)50;
        final short[] array354 = new short[5];
        array354[0] = (short)1;
        array354[1] = (short)50;
        array354[2] = (short)100;
        array354[3] = (short)50;
        array354[4] = (short)50;
        final short[] array355 = new short[5];
        array355[0] = (short)1;
        array355[1] = (short)100;
        array355[2] = (short)100;
        array355[3] = (short)50;
        array355[4] = (short)50;
        final short[] array356 = new short[5];
        array356[0] = (short)1;
        array356[1] = (short)150;
        array356[2] = (short)100;
        array356[3] = (short)50;
        array356[4] = (short)50;
        final short[] array357 = new short[5];
        array357[0] = (short)1;
        array357[1] = (short)200;
        array357[2] = (short)100;
        array357[3] = (short)50;
        array357[4] = (short)50;
        final short[] array358 = new short[5];
        array358[0] = (short)1;
        array358[1] = (short)50;
        array358[2] = (short)150;
        array358[3] = (short)50;
        array358[4] = (short)50;
        final short[] array359 = new short[5];
        array359[0] = (short)1;
        array359[1] = (short)100;
        array359[2] = (short)150;
        array359[3] = (short)50;
        array359[4] = (short)50;
        final short[] array360 = new short[5];
        array360[0] = (short)1;
        array360[1] = (short)150;
        array360[2] = (short)150;
        array360[3] = (short)50;
        array360[4] = (short)50;
        final short[] array361 = new short[5];
        array361[0] = (short)1;
        array361[1] = (short)200;
        array361[2] = (short)150;
        array361[3] = (short)50;
        array361[4] = (short)50;
        final short[] array362 = new short[6];
        array362[1] = (short)266;
        array362[3] = (short)24;
        array362[4] = (short)39;
        array362[5] = (short)3;
        final short[] array363 = new short[5];
        array363[1] = (short)265;
        array363[2] = (short)39;
        array363[3] = (short)18;
        array363[4] = (short)23;
        final short[] array364 = new short[5];
        array364[1] = (short)265;
        array364[2] = (short)62;
        array364[3] = (short)18;
        array364[4] = (short)23;
        final short[] array365 = new short[6];
        array365[1] = (short)265;
        array365[2] = (short)39;
        array365[3] = (short)18;
        array365[4] = (short)23;
        array365[5] = (short)1;
        final short[] array366 = new short[6];
        array366[1] = (short)265;
        array366[2] = (short)62;
        array366[3] = (short)18;
        array366[4] = (short)23;
        array366[5] = (short)1;
        // Rows 147 to 150 share {0, 264, 85, 9, 9}; their sixth values are 2, 1 and 3, and the
        // last row has none.
        final short[] array367 = new short[6];
        array367[1] = (short)264;
        array367[2] = (short)85;
        array367[3] = (short)9;
        array367[4] = (short)9;
        array367[5] = (short)2;
        final short[] array368 = new short[6];
        array368[1] = (short)264;
        array368[2] = (short)85;
        array368[3] = (short)9;
        array368[4] = (short)9;
        array368[5] = (short)1;
        final short[] array369 = new short[6];
        array369[1] = (short)264;
        array369[2] = (short)85;
        array369[3] = (short)9;
        array369[4] = (short)9;
        array369[5] = (short)3;
        final short[] array370 = new short[5];
        array370[1] = (short)264;
        array370[2] = (short)85;
        array370[3] = (short)9;
        array370[4] = (short)9;
        final short[] array371 = new short[5];
        array371[1] = (short)202;
        array371[2] = (short)105;
        array371[3] = (short)9;
        array371[4] = (short)11;
        final short[] array372 = new short[5];
        array372[1] = (short)220;
        array372[2] = (short)105;
        array372[3] = (short)9;
        array372[4] = (short)10;
        final short[] array373 = new short[5];
        array373[1] = (short)202;
        array373[2] = (short)116;
        array373[3] = (short)9;
        array373[4] = (short)10;
        // Rows 154 to 166 repeat the strip rule of rows 100 to 113 with third value 160 and second
        // values 192 to 241. Row 162's fourth value of 5 gives 224 + 5 = 229.
        final short[] array374 = new short[5];
        array374[1] = (short)192;
        array374[2] = (short)160;
        array374[3] = (short)4;
        array374[4] = (short)6;
        final short[] array375 = new short[5];
        array375[1] = (short)196;
        array375[2] = (short)160;
        array375[3] = (short)4;
        array375[4] = (short)6;
        final short[] array376 = new short[5];
        array376[1] = (short)200;
        array376[2] = (short)160;
        array376[3] = (short)4;
        array376[4] = (short)6;
        final short[] array377 = new short[5];
        array377[1] = (short)204;
        array377[2] = (short)160;
        array377[3] = (short)4;
        array377[4] = (short)6;
        final short[] array378 = new short[5];
        array378[1] = (short)208;
        array378[2] = (short)160;
        array378[3] = (short)4;
        array378[4] = (short)6;
        final short[] array379 = new short[5];
        array379[1] = (short)212;
        array379[2] = (short)160;
        array379[3] = (short)4;
        array379[4] = (short)6;
        final short[] array380 = new short[5];
        array380[1] = (short)216;
        array380[2] = (short)160;
        array380[3] = (short)4;
        array380[4] = (short)6;
        final short[] array381 = new short[5];
        array381[1] = (short)220;
        array381[2] = (short)160;
        array381[3] = (short)4;
        array381[4] = (short)6;
        final short[] array382 = new short[5];
        array382[1] = (short)224;
        array382[2] = (short)160;
        array382[3] = (short)5;
        array382[4] = (short)6;
        final short[] array383 = new short[5];
        array383[1] = (short)229;
        array383[2] = (short)160;
        array383[3] = (short)4;
        array383[4] = (short)6;
        final short[] array384 = new short[5];
        array384[1] = (short)233;
        array384[2] = (short)160;
        array384[3] = (short)4;
        array384[4] = (short)6;
        final short[] array385 = new short[5];
        array385[1] = (short)237;
        array385[2] = (short)160;
        array385[3] = (short)4;
        array385[4] = (short)6;
        final short[] array386 = new short[5];
        array386[1] = (short)241;
        array386[2] = (short)160;
        array386[3] = (short)4;
        array386[4] = (short)6;
        // Rows 167 to 170 share {0, 44, 0, 59, 80}; the sixth value is 4, 2, absent, then 5.
        final short[] array387 = new short[6];
        array387[1] = (short)44;
        array387[3] = (short)59;
        array387[4] = (short)80;
        array387[5] = (short)4;
        final short[] array388 = new short[6];
        array388[1] = (short)44;
        array388[3] = (short)59;
        array388[4] = (short)80;
        array388[5] = (short)2;
        final short[] array389 = new short[5];
        array389[1] = (short)44;
        array389[3] = (short)59;
        array389[4] = (short)80;
        final short[] array390 = new short[6];
        array390[1] = (short)44;
        array390[3] = (short)59;
        array390[4] = (short)80;
        array390[5] = (short)5;
        final short[] array391 = new short[6];
        array391[1] = (short)273;
        array391[2] = (short)85;
        array391[3] = (short)11;
        array391[4] = (short)13;
        array391[5] = (short)4;
        final short[] array392 = new short[5];
        array392[1] = (short)273;
        array392[2] = (short)98;
        array392[3] = (short)13;
        array392[4] = (short)13;
        final short[] array393 = new short[5];
        array393[1] = (short)212;
        array393[2] = (short)92;
        array393[3] = (short)25;
        array393[4] = (short)13;
        final short[] array394 = new short[5];
        array394[0] = (short)4;
        array394[3] = (short)49;
        array394[4] = (short)13;
        // Lists 175 rows, array220 through array394 in order. The array initializer stores
        // references to those row arrays, so the table and the locals point to the same rows.
        final short[][] soundTable = new short[][] {
            array220, array221, array222, array223, array224, array225, array226, array227, array228, array229,
            array230, array231, array232, array233, array234, array235, array236, array237, array238, array239,
            array240, array241, array242, array243, array244, array245, array246, array247, array248, array249,
            array250, array251, array252, array253, array254, array255, array256, array257, array258, array259,
            array260, array261, array262, array263, array264, array265, array266, array267, array268, array269,
            array270, array271, array272, array273, array274, array275, array276, array277, array278, array279,
            array280, array281, array282, array283, array284, array285, array286, array287, array288, array289,
            array290, array291, array292, array293, array294, array295, array296, array297, array298, array299,
            array300, array301, array302, array303, array304, array305, array306, array307, array308, array309,
            array310, array311, array312, array313, array314, array315, array316, array317, array318, array319,
            array320, array321, array322, array323, array324, array325, array326, array327, array328, array329,
            array330, array331, array332, array333, array334, array335, array336, array337, array338, array339,
            array340, array341, array342, array343, array344, array345, array346, array347, array348, array349,
            array350, array351, array352, array353, array354, array355, array356, array357, array358, array359,
            array360, array361, array362, array363, array364, array365, array366, array367, array368, array369,
            array370, array371, array372, array373, array374, array375, array376, array377, array378, array379,
            array380, array381, array382, array383, array384, array385, array386, array387, array388, array389,
            array390, array391, array392, array393, array394
        };
        GameSave.sprites = soundTable;
        
        // Built from escaped literal pieces joined with +. Every piece is a constant, so the
        // compiler folds them into one string. "\n" breaks lines, and each "\n\n" ends one of the
        // three sections.
        GameSave.helpText =
                "\u6e38\u620f\u4ecb\u7ecd\uff1a\n" +
                "\u8fd8\u6709\u4ec0\u4e48\u80fd\u6bd4\u7f8e\u5973\u4eec\u966a\u7740\u73a9\u6597\u5730\u4e3b\u66f4\u597d\u7684\u4e8b\u60c5\u4e86\uff1f\uff01" +
                "\u5e76\u4e14\u5728\u4e0d\u65ad\u80dc\u5229\u540e\u4f60\u4f1a\u53d1\u73b0\u7f8e\u5973\u4eec\u9001\u51fa\u7684\u79c1\u4eba\u5c0f\u5361\u7247\u54e6\uff01\u6536\u96c6\u5b83\u4eec\u5427\uff01" +
                "\u8fd8\u4e0d\u6b62\u8fd9\u4e9b\uff01\u66f4\u6709\u4e00\u4f4d\u795e\u79d8\u7f8e\u5973\u7b49\u7740\u4f60\u53bb\u63ed\u5f00\u5979\u795e\u79d8\u7684\u9762\u7eb1\u54e6\u3002\u8d76\u5feb\u53bb\u52a0\u6cb9\u5427\uff01\n\n" +
                "\u6e38\u620f\u89c4\u5219\uff1a\n" +
                "\u8be5\u6e38\u620f\u7531\u4e09\u4e2a\u4eba\u73a9\uff0c\u7528\u4e00\u526f\u724c\uff0c\u7559\u4e09\u5f20\u5e95\u724c\u3002\u53eb\u724c\u65f6\u7684\u5206\u6570\u9ad8\uff0c\u8d62\u7684\u591a\uff0c\u8f93\u7684\u4e5f\u591a\u3002" +
                "\u53eb\u6700\u5927\u5206\u7684\u4e3a\u5730\u4e3b\uff0c\u5730\u4e3b\u4e3a\u4e00\u65b9\uff08\u53ef\u62ff\u5e95\u724c\uff09\u3002\u5176\u4f59\u4e24\u5bb6\u4e3a\u53e6\u4e00\u65b9\u3002\u53cc\u65b9\u5bf9\u6218\u3002" +
                "\u5148\u51fa\u5b8c\u724c\u7684\u4e00\u65b9\u83b7\u80dc\u3002\u706b\u7bad\uff08\u53cc\u738b\uff09\u662f\u6700\u5927\u7684\u724c\u3002\u70b8\u5f39\u6307\u56db\u5f20\u540c\u6570\u503c\u724c\uff0c" +
                "\u9664\u706b\u7bad\u548c\u6bd4\u81ea\u5df1\u5927\u7684\u70b8\u5f39\u5916\uff0c\u6bd4\u5176\u5b83\u724c\u578b\u90fd\u5927\u3002\u5bf9\u4e00\u822c\u724c\u578b\u800c\u8a00\uff0c\u53ea\u6709\u5f53\u724c\u578b\u76f8\u540c\u548c" +
                "\u603b\u5f20\u6570\u76f8\u540c\u7684\u724c\u3002\u624d\u53ef\u6bd4\u8f83\u5927\u5c0f\u3002\u5176\u4e2d\u50cf\u4e09\u5e26\u4e00\u624b\uff08\u6570\u503c\u76f8\u540c\u7684\u4e09\u5f20\u724c+\u4e00\u5f20\u5355\u724c\u6216\u4e00\u5bf9\u724c\uff09\uff0c" +
                "\u98de\u673a\u5e26\u7fc5\u8180\uff08\u4e09\u987a+\u540c\u6570\u91cf\u7684\u4e00\u624b\u724c\uff0c\u4f8b\u5982\uff1a333444+69\u6216333444555+667799\uff09\u7ec4\u5408\u724c\u578b\u3002\u53ea\u8981\u6bd4\u8f83\u5176\u724c\u6570\u6700\u591a\u724c\u503c\u5c31\u884c\u3002" +
                "\u53ea\u8981\u6bd4\u5f53\u524d\u51fa\u7684\u724c\u7684\u724c\u5927\u7684\u724c\u624d\u80fd\u51fa\u3002\n\n" +
                "\u6e38\u620f\u64cd\u4f5c\uff1a\n" +
                "\u6e38\u620f\u4e2d\u6309\u6570\u5b57\u952e4\u30016\u6216\u65b9\u5411\u952e\u5de6\u3001\u53f3\u6765\u79fb\u52a8\u5149\u6807\u3002\u6570\u5b57\u952e5\u6216\u4e2d\u95f4\u952e\u9009\u724c\uff0c" +
                "\u518d\u6309\u4e00\u6b21\u51fa\u724c\u3002\u4e5f\u53ef\u4ee5\u5c06\u5149\u6807\u79fb\u52a8\u81f3\u53f3\u8fb9\u7684\u51fa/\u8fc7\u6765\u9009\u62e9\u51fa\u724c/\u8fc7\u724c\u3002\u6570\u5b57\u952e8\u6216\u65b9\u5411\u952e\u4e0b\u53d6\u6d88\u5f53\u524d\u9009\u4e2d\u7684\u724c\u3002\u53f3\u8f6f\u952e\u6682\u505c\u6e38\u620f\u3002";
        // Four constant pieces folded into one string with no line breaks.
        GameSave.promptText =
                "\u8bf7\u9009\u62e9\u4e24\u4f4d\u7f8e\u5973\u5728\u63a5\u4e0b\u6765\u7684\u65f6\u95f4\u91cc\u966a\u60a8\u6e38\u620f\u5427\u3002" +
                "\u5de6\u8f6f\u952e\u6216\u786e\u5b9a\u952e\u9009\u62e9\uff0c\u53f3\u8f6f\u952e\u8fd4\u56de\u4e3b\u83dc\u5355\u3002" +
                "\u60a8\u53ea\u6709\u83b7\u5f97\u4e09\u4f4d\u7f8e\u5973\u6240\u6709\u7684\u5361\u7247\u540e\u624d\u80fd\u63ed\u5f00\u795e\u79d8\u7f8e\u5973\u7684\u9762\u7eb1\u54e6\uff0c" +
                "\u90a3\u4e48\u8bf7\u5f00\u59cb\u5427\uff01";
        // Single lines are separated by "\n", and "\n\n" marks the end of a block of lines.
        GameSave.creditsText =
                "\u5ba2\u670d\u7535\u8bdd\uff1a\n" +
                "000-00000000\n" +
                "\u5ba2\u670dEMAIL\uff1a\n" +
                "support@help.example\n" +
                "\u5f00\u53d1\u5546\uff1a\n" +
                "EXAMPLE\u516c\u53f8\n\n" +
                "\u7a0b\u5e8f\u5f00\u53d1\n" +
                "Alex\nSam\n\n" +
                "\u7b56\u5212\n" +
                "Chris\n\n" +
                "\u7f8e\u672f\n" +
                "Jamie\n\n" +
                "\u6d4b\u8bd5\n" +
                "Robin";
        // Three constant pieces folded into one string with no line breaks.
        GameSave.purchaseText =
                "\u4e00\u6b21\u6027\u8d2d\u4e70\u540e\u60a8\u5c31\u6c38\u4e45\u62e5\u6709\u6211\u4eec\u4e86\u54e6\uff0c" +
                "\u8bf7\u8ba9\u6211\u4eec\u5929\u5929\u966a\u60a8\u73a9\u6597\u5730\u4e3b\u5427~\u9009\u62e9\u201c\u786e\u5b9a\u201d\u5c06\u53d1\u90012\u6761\u77ed\u4fe1\uff0c" +
                "\u5373\u53ef\u6c38\u4e45\u62e5\u6709\u8be5\u6e38\u620f\uff0c\u5e76\u4e14\u4e0d\u4f1a\u518d\u6709\u4efb\u4f55\u7684\u540e\u7eed\u8d39\u7528\u4ea7\u751f\u3002\u6e38\u620f\u5df2\u7531guest\u6fc0\u6d3b\u3002";
        // Each quote array is assigned through an array initializer, which satisfies the
        // blank-final rule. quotesSetA has 12 entries, indices 0 to 11, while each of the seven
        // sets below has 10, so an index valid here may be out of range for them.
        quotesSetA = new String[] {"\u8fd9\u662f\u6211\u7684\u5361\u7247\uff0c\u8bf7\u6536\u597d\u54e6~", "\u771f\u4e0d\u597d\u610f\u601d\u2026\u2026", "\u8bf7\u63a5\u53d7\u6211\u6700\u540e\u4e00\u5f20\u5361\u7247\u3002", "\u6ca1\u5173\u7cfb\u5566\uff0c\u63a5\u7740\u6765\uff01", "\u6211\u4e5f\u60f3\u8981\u4f60\u4eec\u7684\u5361\u7247\u2026\u2026", "\u54ea\u4f1a\u6709\u8fd9\u6837\u7684\u4e8b\u554a~", "\u592a\u4fbf\u5b9c\u4f60\u4e86\uff01", "\u62ff\u53bb\u5427\uff01\u7b49\u4e0b\u6709\u4f60\u597d\u770b\u7684\uff01", "\u8fd9\u53ef\u662f\u6211\u6700\u559c\u6b22\u7684\u5361\u7247\u5440\uff01", "\u547d\u8fd0\u4e4b\u8f6e", "\u4e16\u754c", "\u5ba1\u5224"};
        quotesSetB = new String[] {"\u771f\u7684\u5047\u7684\uff1f\uff01", "\u554a\uff0c\u4f60\u5728\u6b3a\u8d1f\u6211~", "\u653e\u8fc7\u6211\u5427\u2026\u2026", "\u597d\u4e86\u5566\uff0c\u6211\u8ba4\u547d\u4e86\u2026\u2026", "\u6211\u8981\u54ed\u4e86\u5566\u2026\u2026", "\u8ba9\u8ba9\u6211\u561b~", "\u5012\u9709\u7684\u4e00\u76f4\u662f\u6211\u554a\uff01", "\u4e0d\u8981\u3002", "\u8fc7\u5427\uff0c\u8fc7\u5427\uff01", "\u54fc\uff01\u8d70\u7740\u77a7~"};
        quotesSetC = new String[] {"\u54e6~\u5929\u54ea\uff01", "\u4f60\u60f3\u88ab\u6211\u63a8\u5012\u5417\uff1f", "\u4f60\u597d\u5389\u5bb3\u5662\u2026\u2026", "\u6ca1\u4e8b~", "\u563f\u54df~\u770b\u4e0d\u51fa\u8fd8\u6709\u8fd9\u4e00\u624b\u561b~", "\u4e0d\u8981\u81ea\u6398\u575f\u5893\u54e6\uff01", "\u4f60\u60f9\u706b\u6211\u4e86\uff01", "\u522b\u8ba9\u6211\u902e\u5230\u673a\u4f1a\u6574\u4f60\uff01", "\u5384\u2026\u2026", "\u4f60\u4f1a\u4ed8\u51fa\u4ee3\u4ef7\u7684\uff01"};
        quotesSetD = new String[] {"\u4f60\u8fd8\u771f\u5389\u5bb3\u3002", "\u4f60\u5f88\u8ba8\u538c\u54e6\uff01", "\u8fd8\u6709\u8fd9\u79cd\u4e8b\uff01", "\u5b8c\u4e86\u5b8c\u4e86\u2026\u2026", "\u554a~\u6709\u96be\u4e86\u2026\u2026", "\u6253\u5f97\u8fd8\u771f\u4e0d\u8d56\u561b~", "\u545c\u545c\u545c\u545c\u2026\u2026", "\u6211\u4f1a\u62a5\u4ec7\u54d2\uff01", "\u6211\u8981\u751f\u6c14\u4e86\u54e6\uff01", "\u8fd9\u4e2a\u6211\u4e0d\u8981\uff01"};
        quotesSetE = new String[] {"\u5ba1\u5224", "\u5815\u843d\u7684\u529b\u91cf", "\u610f\u6599\u4e4b\u4e2d", "\u4f60\u8fd9\u4e2a\u9b54\u9b3c", "\u2026\u2026", "\u600e\u4e48\u53ef\u80fd", "\u6709\u610f\u601d", "\u5927\u610f\u4e86", "\u6211\u51b3\u4e0d\u505c\u6b62\u60e9\u7f5a\u4f60", "\u88ab\u5ba1\u5224\u2026\u2026"};
        quotesSetF = new String[] {"\u54c8\u54c8\uff0c\u4f60\u592a\u7b28\u4e86\u3002", "\u4f60\u8ba9\u7684\u4eba\u5bb6\u597d\u723d\u54e6\u3002", "\u771f\u662f\u5feb\u4e50\u7684\u4e0d\u5f97\u4e86\u54df~", "\u53eb\u6211\u5973\u7687\uff01\uff01", "\u5662\u8036~", "\u4f55\u5fc5\u5462\uff1f\u4f55\u82e6\u5462\uff1f", "\u6211\u538b\u5728\u4f60\u4e0a\u9762\u4e86\u54e6\uff01", "\u5c31\u7b97\u6545\u610f\u653e\u6211\u4e5f\u5f97\u4e0d\u5230\u6211\u7684\u5fc3\u54e6~", "\u9001\u6b7b\u7684\u6765\u4e86\uff0c\u9001\u6b7b\u7684\u6765\u4e86\u3002", "\u522b\u4ee5\u4e3a\u8fd9\u6837\u5c31\u80fd\u9003\u51fa\u6211\u7684\u624b\u638c\u5fc3~"};
        quotesSetG = new String[] {"\u5475\u5475~\u597d\u5f00\u5fc3\u554a\uff01", "\u8fd9\u5f20\u724c\u8dd1\u6389\u5c31\u597d\u6253\u591a\u4e86\u3002", "\u771f\u662f\u798f\u661f\u9ad8\u7167\u3002", "\u6210\u53cc\u6210\u5bf9\u597d\u822c\u914d\uff01", "\u4f60\u8fd8\u672a\u591f\u73ed\u5462\uff01", "\u54c8\u54c8\uff01", "\u8fd9\u6837\u6253\u5c31\u5bf9\u4e86\u561b~", "\u554a\u54c8\u54c8\u54c8\u54c8\u54c8\u2026\u2026", "\u4e0d\u582a\u4e00\u51fb\uff0c\u4e0d\u582a\u4e00\u51fb\uff01\uff01", "\u4f60\u4eec\u4e0d\u4f1a\u662f\u5728\u8ba9\u6211\u5427~"};
        quotesSetH = new String[] {"\u2026\u2026", "\u75db\u82e6\u5417\uff1f", "\u4e0d\u662f\u4f60\u7684\u9519", "\u5168\u80fd\u7684\u795e", "\u6211\u51b3\u4e0d\u505c\u6b62\u65bd\u6069\u4e8e\u4f60", "\u96be\u53d7\u5427\uff1f", "\u547d\u8fd0", "\u8981\u6211\u64e6\u53bb\u4f60\u7684\u773c\u6cea\u5417\uff1f", "\u8fd9\u5c31\u662f\u667a\u6167", "\u6211\u9760\u8fd1\u4f60"};
    }
}
