package app.dispatch;

import android.os.Binder;

/**
 * A binder carrying a PlaybackState within one process, so the state need not be written out.
 */
public final class PlaybackStateHolder extends Binder {
    public final PlaybackState state;

    public PlaybackStateHolder(PlaybackState state) {
        this.state = state;
    }
}
