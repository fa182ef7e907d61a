import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Holds one MIDI Player per entry in trackFiles, loaded from the root of the jar.
 */
public final class SoundPlayer
{
    public static Player[] players;
    public static int currentTrack = -1;
    public static String[] trackFiles;
    
    public SoundPlayer() {
        // trackFiles is filled by the static initialiser, which runs before any constructor.
        players = new Player[SoundPlayer.trackFiles.length];
        int n = 0;
        try {
            while (n < players.length) {
                final InputStream resourceAsStream = this.getClass().getResourceAsStream(new StringBuffer("/").append(SoundPlayer.trackFiles[n]).toString());
                players[n] = Manager.createPlayer(resourceAsStream, "audio/midi");
                ++n;
            }
        }
        catch (Exception ex) {
            // A failed load ends the loop, so later players stay null. play then fails inside its
            // own catch, and stopAll skips them.
            System.out.println(new StringBuffer("soundinit:").append(ex.toString()).toString());
        }
    }
    
    /**
     * When b is true the track loops forever (-1); otherwise it plays once.
     */
    public final void play(final int n, final boolean b) {
        try {
            // Switching tracks stops the old one first. The same track is restarted only if its
            // state is not 400, Player.STARTED, so one already playing is left alone.
            if (n != SoundPlayer.currentTrack) {
                if (SoundPlayer.currentTrack != -1) {
                    players[SoundPlayer.currentTrack].stop();
                }
                players[n].setLoopCount(b ? -1 : 1);
                System.out.println("loop ok");
                players[n].start();
            }
            else if (players[n].getState() != 400) {
                if (SoundPlayer.currentTrack != -1) {
                    players[n].stop();
                }
                players[n].setLoopCount(b ? -1 : 1);
                players[n].start();
            }
            // Only reached without an exception, so a failed start leaves the previous track
            // recorded.
            SoundPlayer.currentTrack = n;
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("soundplay:").append(ex.toString()).toString());
        }
    }
    
    public final void stopAll() {
        try {
            // Cleared first so that the next play call always starts a track.
            SoundPlayer.currentTrack = -1;
            for (int i = 0; i < players.length; ++i) {
                if (players[i] != null) {
                    players[i].stop();
                }
            }
        }
        catch (Exception ex) {
            System.out.println(new StringBuffer("stopAllsound:").append(ex.toString()).toString());
        }
    }
    
    static {
        SoundPlayer.trackFiles = new String[] { "bg.mid" };
    }
}
