/*
 * Holds playback speed and pitch as an immutable pair that toBundle writes and CREATOR reads back
 * under the keys speed and pitch.
 */
package common;

import android.os.Bundle;

/**
 * Playback speed and pitch, 1 for normal.
 */
public final class PlaybackParameters implements Bundleable {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0F, 1.0F);
    /**
     * Absent keys fall back to 1, so an empty bundle reads back as DEFAULT rather than as speed 0.
     */
    public static final BundleableProvider CREATOR = bundle -> new PlaybackParameters(bundle.getFloat("speed", 1.0F), bundle.getFloat("pitch", 1.0F));
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putFloat("speed", speed);
        bundle.putFloat("pitch", pitch);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the raw floats with ==, so values must match exactly; 1.0 and 1.0000001 differ.
        return obj instanceof PlaybackParameters && speed == ((PlaybackParameters) obj).speed && pitch == ((PlaybackParameters) obj).pitch;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(speed) * 31 + Float.hashCode(pitch);
    }
}
