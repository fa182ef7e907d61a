import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Static drawing helpers for sprites cut from the menu images and for outlined, wrapped text.
 */
public final class Renderer {
    /**
     * Reads GameCanvas.font during class initialisation, so that font must exist before Renderer
     * is first used.
     */
    public static final int lineHeight = GameCanvas.font.getHeight() + 4;
    public static boolean hasPrevPage = false;
    public static boolean hasNextPage = false;
    public static boolean highlighted = false;
    public static boolean pressed = false;
    public static int scrollOffset = 0;
    public static int firstLine = 0;
    public static int highlightColor = 11875333;
    public static int textColor = 16777215;

    /**
     * Maps a table's transform code to a MIDP Sprite transform constant. Index 0 stays 0, meaning
     * no transform.
     */
    public static final int[] transformMap = new int[8];

    /**
     * Each effectData row is {image index, source x, source y, width, height}, with an optional
     * sixth transform code. The region is centred on (n2, n3), and the clip is left set to it.
     */
    public static final void drawSprite(final Graphics graphics, final int n, final int n2, final int n3) {
        Image image = null;
        final short n4 = GameSave.effectData[n][0];
        final short n5 = GameSave.effectData[n][1];
        final short n6 = GameSave.effectData[n][2];
        final short n7 = GameSave.effectData[n][3];
        final short n8 = GameSave.effectData[n][4];
        image = GameCanvas.menuImages[n4];
        final short n9 = (short)((GameSave.effectData[n].length == 6) ? GameSave.effectData[n][5] : 0);
        drawAnchored(graphics, image, n2, n3, n5, n6, n7, n8, 3, n9);
    }

    /**
     * Same row layout as drawSprite but read from soundTable; the clip is reset to the full screen
     * afterwards.
     */
    public static final void drawSpriteClipped(final Graphics graphics, final int n, final int n2, final int n3) {
        Image image = null;
        final short n4 = GameSave.soundTable[n][0];
        final short n5 = GameSave.soundTable[n][1];
        final short n6 = GameSave.soundTable[n][2];
        final short n7 = GameSave.soundTable[n][3];
        final short n8 = GameSave.soundTable[n][4];
        image = GameCanvas.menuImages[n4];
        final short n9 = (short)((GameSave.soundTable[n].length == 6) ? GameSave.soundTable[n][5] : 0);
        drawAnchored(graphics, image, n2, n3, n5, n6, n7, n8, 3, n9);
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
    }

    /**
     * Anchor bits follow Graphics: LEFT 4, HCENTER 1, RIGHT 8, TOP 16, VCENTER 2, BOTTOM 32, with
     * the earlier test winning. E.g. HCENTER with width 30 shifts x by -15.
     */
    public static final void drawAnchored(final Graphics graphics, final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int anchor, final int n7) {
        int n8 = 0;
        int n9 = 0;
        if ((anchor & 0x4) != 0x0) {
            n8 = 0;
        }
        else if ((anchor & 0x1) != 0x0) {
            n8 = -(n5 / 2);
        }
        else if ((anchor & 0x8) != 0x0) {
            n8 = -n5;
        }
        if ((anchor & 0x10) != 0x0) {
            n9 = 0;
        }
        else if ((anchor & 0x2) != 0x0) {
            n9 = -(n6 / 2);
        }
        else if ((anchor & 0x20) != 0x0) {
            n9 = -n6;
        }
        drawImageRegion(graphics, image, n + n8, n2 + n9, n3, n4, n5, n6, n7);
    }
    
    /**
     * A null image or an out-of-range transform code draws nothing. The clip is set to the target
     * rectangle and left there for the caller to reset.
     */
    public static final void drawImageRegion(final Graphics graphics, final Image image, final int x, final int y, final int x2, final int y2, final int width, final int height, final int n) {
        if (image == null || n >= Renderer.transformMap.length) {
            return;
        }
        final int n2 = Renderer.transformMap[n];
        int width2 = width;
        int height2 = height;
        // Sprite constants with bit 0x4 set rotate by 90 or 270 degrees, so the width and height
        // on screen swap.
        if ((n2 & 0x4) != 0x0) {
            width2 = height;
            height2 = width;
        }
        graphics.setClip(x, y, width2, height2);
        if (n2 == 0) {
            // Without a transform, the whole image is drawn shifted so that the source region
            // lands at (x, y), and the clip hides the rest.
            graphics.drawImage(image, x - x2, y - y2, 0);
            return;
        }
        graphics.drawRegion(image, x2, y2, width, height, n2, x, y, 0);
    }
    
    /**
     * Anchor 17 is TOP|HCENTER, so n is the text's centre. The four one-pixel offsets in color2
     * form an outline, and color is drawn over them.
     */
    public static final void drawOutlinedText(final Graphics graphics, final String s, final int n, final int y, final int color, final int color2) {
        int n2 = 0;
        graphics.setFont(GameCanvas.font);
        graphics.setColor(color2);
        graphics.drawString(s, n - 1, y, 17);
        graphics.drawString(s, n, y - 1, 17);
        graphics.drawString(s, n + 1, y, 17);
        graphics.drawString(s, n, y + 1, 17);
        graphics.setColor(color);
        graphics.drawString(s, n, y, 17);
    }
    
    /**
     * Lines are wrapped to screenWidth - n but always centred on the screen. Drawing starts at
     * firstLine from y = n2 and stops before any line whose y exceeds n3 - lineHeight. E.g. with
     * lineHeight 16, n2 100 and n3 200, lines are drawn at y 100 through 180.
     */
    public static final void drawWrappedText(final Graphics graphics, final String s, final int n, final int n2, final int n3) {
        final String[] wrapText = wrapText(s, GameCanvas.font, GameCanvas.screenWidth - n);
        final int n4 = n2;
        final int n5 = n3 - Renderer.lineHeight;
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        hasNextPage = false;
        for (int i = Renderer.firstLine; i < wrapText.length; ++i) {
            final int n6;
            if ((n6 = n4 + Renderer.lineHeight * (i - Renderer.firstLine)) > n5) {
                hasNextPage = true;
                break;
            }
            drawOutlinedText(graphics, wrapText[i], GameCanvas.screenWidth >> 1, n6, Renderer.textColor, Renderer.highlightColor);
        }
        // hasPrevPage and hasNextPage tell the caller whether firstLine can move back or forward.
        if (Renderer.firstLine > 0) {
            hasPrevPage = true;
            return;
        }
        hasPrevPage = false;
    }
    
    /**
     * Returns null for null text. A line ends at '\n', which is dropped, or before the first
     * non-space character that pushes the width past n. It is then cut at the start of the last
     * word that followed a space, so trailing spaces stay on the line. E.g. if "ab cd" only fits
     * "ab c", the lines are "ab " and "cd". Spaces alone never force a break.
     */
    public static final String[] wrapText(final String s, final Font font, final int n) {
        String[] array = (String[])null;
        if (s != null) {
            final Vector<String> vector = new Vector<String>();
            int n2;
            for (int i = 0; i < s.length(); i = n2) {
                int n3 = 0;
                int n4 = 0;
                int length = 0;
                int n5 = 0;
                int n6;
                for (n6 = i; n6 < s.length(); ++n6) {
                    char char1;
                    if ((char1 = s.charAt(n6)) == '\n') {
                        if (n3 == 0) {
                            length = n6;
                        }
                        n5 = n6 + 1;
                        break;
                    }
                    if (char1 == ' ') {
                        length = n6;
                        n5 = n6;
                        n3 = 1;
                    }
                    else {
                        if (n3 != 0) {
                            length = n6;
                            n5 = n6;
                        }
                        n3 = 0;
                    }
                    if ((n4 += font.charWidth(char1)) > n) {
                        if (char1 != ' ') {
                            if (length == 0) {
                                length = n6;
                            }
                            if (n5 == 0) {
                                n5 = n6;
                            }
                            break;
                        }
                    }
                }
                // Reaching the end of the text takes the rest as the final line.
                if (n6 == s.length()) {
                    length = n6;
                    n5 = n6;
                }
                vector.addElement(s.substring(i, length));
                n2 = n5;
            }
            array = new String[vector.size()];
            for (int j = 0; j < vector.size(); ++j) {
                array[j] = vector.elementAt(j);
            }
            return array;
        }
        return array;
    }
    
    static {
        Renderer.transformMap[1] = 6;
        Renderer.transformMap[2] = 3;
        Renderer.transformMap[3] = 5;
        Renderer.transformMap[4] = 2;
        Renderer.transformMap[5] = 1;
        Renderer.transformMap[6] = 4;
        Renderer.transformMap[7] = 7;
    }
}
