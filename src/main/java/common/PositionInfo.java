/*
 * Records a playback position as six immutable numbers that toBundle writes and CREATOR reads back
 * key for key. The private values array puts all six fields into one sequence that equals and
 * hashCode both use, so the two methods always agree on which fields count.
 */
package common;

import android.os.Bundle;

import java.util.Arrays;

/**
 * Where playback is: item and period index, positions in milliseconds and the ad being played
 * (-1 outside ads).
 */
public final class PositionInfo implements Bundleable {
    /**
     * Absent ad indexes default to -1, meaning outside an ad, while the other absent keys read as
     * 0; a bundle holding only positionMs 500 gives item 0, period 0 and no ad.
     */
    public static final BundleableProvider CREATOR = bundle -> new PositionInfo(bundle.getInt("mediaItemIndex"), bundle.getInt("periodIndex"), bundle.getLong("positionMs"),
            bundle.getLong("contentPositionMs"), bundle.getInt("adGroupIndex", -1), bundle.getInt("adIndexInAdGroup", -1));
    public final int mediaItemIndex;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public PositionInfo(int mediaItemIndex, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {
        this.mediaItemIndex = mediaItemIndex;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("mediaItemIndex", mediaItemIndex);
        bundle.putInt("periodIndex", periodIndex);
        bundle.putLong("positionMs", positionMs);
        bundle.putLong("contentPositionMs", contentPositionMs);
        bundle.putInt("adGroupIndex", adGroupIndex);
        bundle.putInt("adIndexInAdGroup", adIndexInAdGroup);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof PositionInfo && Arrays.equals(values(), ((PositionInfo) obj).values());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(values());
    }

    /**
     * Each int widens to long without loss and keeps its own slot, so two positions are equal only
     * when all six fields match, e.g. item 2 at 0 ms differs from item 0 at 2 ms.
     */
    private long[] values() {
        return new long[]{mediaItemIndex, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup};
    }
}
