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
    public static boolean hasPrevCard = false;
    public static boolean hasNextCard = false;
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
     * Each titleSprites row is {image index, source x, source y, width, height}, with an optional
     * sixth transform code. The region is centred on (x, y), and the clip is left set to it.
     */
    public static final void drawSprite(final Graphics graphics, final int sprite, final int x, final int y) {
        final short imageIndex = GameSave.titleSprites[sprite][0];
        final short srcX = GameSave.titleSprites[sprite][1];
        final short srcY = GameSave.titleSprites[sprite][2];
        final short width = GameSave.titleSprites[sprite][3];
        final short height = GameSave.titleSprites[sprite][4];
        final Image image = GameCanvas.menuImages[imageIndex];
        final short transform = (GameSave.titleSprites[sprite].length == 6) ? GameSave.titleSprites[sprite][5] : 0;
        drawAnchored(graphics, image, x, y, srcX, srcY, width, height, Graphics.HCENTER | Graphics.VCENTER, transform);
    }

    /**
     * Same row layout as drawSprite but read from sprites; the clip is reset to the full screen
     * afterwards.
     */
    public static final void drawSpriteClipped(final Graphics graphics, final int sprite, final int x, final int y) {
        final short imageIndex = GameSave.sprites[sprite][0];
        final short srcX = GameSave.sprites[sprite][1];
        final short srcY = GameSave.sprites[sprite][2];
        final short width = GameSave.sprites[sprite][3];
        final short height = GameSave.sprites[sprite][4];
        final Image image = GameCanvas.menuImages[imageIndex];
        final short transform = (GameSave.sprites[sprite].length == 6) ? GameSave.sprites[sprite][5] : 0;
        drawAnchored(graphics, image, x, y, srcX, srcY, width, height, Graphics.HCENTER | Graphics.VCENTER, transform);
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
    }

    /**
     * Anchor bits follow Graphics, with the earlier test winning: LEFT, HCENTER, RIGHT, then TOP,
     * VCENTER, BOTTOM. E.g. HCENTER with width 30 shifts x by -15.
     */
    public static final void drawAnchored(final Graphics graphics, final Image image, final int x, final int y, final int srcX, final int srcY, final int width, final int height, final int anchor, final int transform) {
        int dx = 0;
        int dy = 0;
        if ((anchor & Graphics.LEFT) != 0x0) {
            dx = 0;
        }
        else if ((anchor & Graphics.HCENTER) != 0x0) {
            dx = -(width / 2);
        }
        else if ((anchor & Graphics.RIGHT) != 0x0) {
            dx = -width;
        }
        if ((anchor & Graphics.TOP) != 0x0) {
            dy = 0;
        }
        else if ((anchor & Graphics.VCENTER) != 0x0) {
            dy = -(height / 2);
        }
        else if ((anchor & Graphics.BOTTOM) != 0x0) {
            dy = -height;
        }
        drawImageRegion(graphics, image, x + dx, y + dy, srcX, srcY, width, height, transform);
    }
    
    /**
     * A null image or an out-of-range transform code draws nothing. The clip is set to the target
     * rectangle and left there for the caller to reset.
     */
    public static final void drawImageRegion(final Graphics graphics, final Image image, final int x, final int y, final int srcX, final int srcY, final int width, final int height, final int transform) {
        if (image == null || transform >= Renderer.transformMap.length) {
            return;
        }
        final int spriteTransform = Renderer.transformMap[transform];
        int drawnWidth = width;
        int drawnHeight = height;
        // Sprite constants with bit 0x4 set rotate by 90 or 270 degrees, so the width and height
        // on screen swap.
        if ((spriteTransform & 0x4) != 0x0) {
            drawnWidth = height;
            drawnHeight = width;
        }
        graphics.setClip(x, y, drawnWidth, drawnHeight);
        if (spriteTransform == 0) {
            // Without a transform, the whole image is drawn shifted so that the source region
            // lands at (x, y), and the clip hides the rest.
            graphics.drawImage(image, x - srcX, y - srcY, 0);
            return;
        }
        graphics.drawRegion(image, srcX, srcY, width, height, spriteTransform, x, y, 0);
    }
    
    /**
     * x is the text's centre and y its top. The four one-pixel offsets in outlineColor form an
     * outline, and color is drawn over them.
     */
    public static final void drawOutlinedText(final Graphics graphics, final String text, final int x, final int y, final int color, final int outlineColor) {
        graphics.setFont(GameCanvas.font);
        graphics.setColor(outlineColor);
        graphics.drawString(text, x - 1, y, Graphics.TOP | Graphics.HCENTER);
        graphics.drawString(text, x, y - 1, Graphics.TOP | Graphics.HCENTER);
        graphics.drawString(text, x + 1, y, Graphics.TOP | Graphics.HCENTER);
        graphics.drawString(text, x, y + 1, Graphics.TOP | Graphics.HCENTER);
        graphics.setColor(color);
        graphics.drawString(text, x, y, Graphics.TOP | Graphics.HCENTER);
    }
    
    /**
     * Lines are wrapped to screenWidth - margin but always centred on the screen. Drawing starts at
     * firstLine from y = top and stops before any line whose y exceeds bottom - lineHeight. E.g.
     * with lineHeight 16, top 100 and bottom 200, lines are drawn at y 100 through 180.
     */
    public static final void drawWrappedText(final Graphics graphics, final String text, final int margin, final int top, final int bottom) {
        final String[] lines = wrapText(text, GameCanvas.font, GameCanvas.screenWidth - margin);
        final int lastY = bottom - Renderer.lineHeight;
        graphics.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        hasNextPage = false;
        for (int i = Renderer.firstLine; i < lines.length; ++i) {
            final int lineY;
            if ((lineY = top + Renderer.lineHeight * (i - Renderer.firstLine)) > lastY) {
                hasNextPage = true;
                break;
            }
            drawOutlinedText(graphics, lines[i], GameCanvas.screenWidth >> 1, lineY, Renderer.textColor, Renderer.highlightColor);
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
     * non-space character that pushes the width past maxWidth. It is then cut at the start of the
     * last word that followed a space, so trailing spaces stay on the line. E.g. if "ab cd" only fits
     * "ab c", the lines are "ab " and "cd". Spaces alone never force a break.
     */
    public static final String[] wrapText(final String text, final Font font, final int maxWidth) {
        String[] array = null;
        if (text != null) {
            final Vector<String> vector = new Vector<String>();
            int next;
            for (int i = 0; i < text.length(); i = next) {
                int afterSpace = 0;
                int width = 0;
                int end = 0;
                int resume = 0;
                int pos;
                for (pos = i; pos < text.length(); ++pos) {
                    char ch;
                    if ((ch = text.charAt(pos)) == '\n') {
                        if (afterSpace == 0) {
                            end = pos;
                        }
                        resume = pos + 1;
                        break;
                    }
                    if (ch == ' ') {
                        end = pos;
                        resume = pos;
                        afterSpace = 1;
                    }
                    else {
                        if (afterSpace != 0) {
                            end = pos;
                            resume = pos;
                        }
                        afterSpace = 0;
                    }
                    if ((width += font.charWidth(ch)) > maxWidth) {
                        if (ch != ' ') {
                            if (end == 0) {
                                end = pos;
                            }
                            if (resume == 0) {
                                resume = pos;
                            }
                            break;
                        }
                    }
                }
                // Reaching the end of the text takes the rest as the final line.
                if (pos == text.length()) {
                    end = pos;
                    resume = pos;
                }
                vector.addElement(text.substring(i, end));
                next = resume;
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
