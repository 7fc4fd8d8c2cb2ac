/*
 * Describes the playback device as an immutable value: a playback type and a volume range, written
 * to a Bundle under the keys playbackType, minVolume and maxVolume and read back by CREATOR under
 * the same keys. A round trip gives an equal object, and absent keys read as 0, so an empty bundle
 * reads back as DEFAULT.
 */
package common;

import android.os.Bundle;

/**
 * The playback device: local (0) or remote (1), and its volume range.
 */
public final class DeviceInfo implements Bundleable {
    public static final DeviceInfo DEFAULT = new DeviceInfo(0, 0, 0);
    public static final BundleableProvider CREATOR = bundle -> new DeviceInfo(bundle.getInt("playbackType"), bundle.getInt("minVolume"), bundle.getInt("maxVolume"));
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("playbackType", playbackType);
        bundle.putInt("minVolume", minVolume);
        bundle.putInt("maxVolume", maxVolume);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) obj;
        return playbackType == other.playbackType && minVolume == other.minVolume && maxVolume == other.maxVolume;
    }

    @Override
    public int hashCode() {
        // Folds the three ints with multiplier 31; for example (1, 0, 15) gives (1*31+0)*31+15 =
        // 976.
        return (playbackType * 31 + minVolume) * 31 + maxVolume;
    }
}
