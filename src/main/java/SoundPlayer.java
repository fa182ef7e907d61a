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
        int track = 0;
        try {
            while (track < players.length) {
                final InputStream resourceAsStream = this.getClass().getResourceAsStream(new StringBuffer("/").append(SoundPlayer.trackFiles[track]).toString());
                players[track] = Manager.createPlayer(resourceAsStream, "audio/midi");
                ++track;
            }
        }
        catch (Exception ex) {
            // A failed load ends the loop, so later players stay null. play then fails inside its
            // own catch, and stopAll skips them.
            System.out.println(new StringBuffer("soundinit:").append(ex.toString()).toString());
        }
    }
    
    /**
     * When loop is true the track loops forever (-1); otherwise it plays once.
     */
    public final void play(final int track, final boolean loop) {
        try {
            // Switching tracks stops the old one first. The same track is restarted only if its
            // state is not Player.STARTED, so one already playing is left alone.
            if (track != SoundPlayer.currentTrack) {
                if (SoundPlayer.currentTrack != -1) {
                    players[SoundPlayer.currentTrack].stop();
                }
                players[track].setLoopCount(loop ? -1 : 1);
                System.out.println("loop ok");
                players[track].start();
            }
            else if (players[track].getState() != Player.STARTED) {
                if (SoundPlayer.currentTrack != -1) {
                    players[track].stop();
                }
                players[track].setLoopCount(loop ? -1 : 1);
                players[track].start();
            }
            // Only reached without an exception, so a failed start leaves the previous track
            // recorded.
            SoundPlayer.currentTrack = track;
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
