/*
 * Immutable audio attributes that convert to a Bundle under the keys contentType, flags and usage.
 * CREATOR rebuilds one from a bundle and compares by all three fields.
 */
package common;

import android.os.Bundle;

/**
 * How audio is played: content type, flags and usage (1 is media).
 */
public final class AudioAttributes implements Bundleable {
    public static final AudioAttributes DEFAULT = new AudioAttributes(0, 0, 1);
    /**
     * getInt gives 0 for a missing contentType or flags. A missing usage falls back to 1, which
     * matches DEFAULT.
     */
    public static final BundleableProvider CREATOR = bundle -> new AudioAttributes(bundle.getInt("contentType"), bundle.getInt("flags"), bundle.getInt("usage", 1));
    public final int contentType;
    public final int flags;
    public final int usage;

    public AudioAttributes(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("contentType", contentType);
        bundle.putInt("flags", flags);
        bundle.putInt("usage", usage);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AudioAttributes)) {
            return false;
        }
        AudioAttributes other = (AudioAttributes) obj;
        return contentType == other.contentType && flags == other.flags && usage == other.usage;
    }

    @Override
    public int hashCode() {
        // The fields are combined in order with multiplier 31; for example, DEFAULT (0, 0, 1)
        // hashes to 1.
        return (contentType * 31 + flags) * 31 + usage;
    }
}
