package media;

import android.os.Bundle;

/**
 * A snapshot of playback state, sent to remote sessions as a bundle.
 */
public final class PlaybackSnapshot extends common.StateSnapshot {
    public PlaybackSnapshot(Bundle values) {
        super(values);
    }

    public Bundle toBundle(boolean deep) {
        return copy(deep).values;
    }
}
