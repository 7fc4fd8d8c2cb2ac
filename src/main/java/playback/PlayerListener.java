package playback;

import android.media.MediaPlayer;

/** Listens to a player drawing on a surface. */
public class PlayerListener {
    public final MediaPlayer player;

    public PlayerListener(MediaPlayer player) {
        this.player = player;
    }
}
