/*
 * Represents a playlist as the array of its window durations, bundled under windowDurationsUs and
 * read back by CREATOR.
 */
package common;

import android.os.Bundle;

import java.util.Arrays;

/**
 * The windows of a playlist, given by their durations in microseconds.
 */
public final class Timeline implements Bundleable {
    public static final Timeline EMPTY = new Timeline(new long[0]);
    public static final BundleableProvider CREATOR = bundle -> new Timeline(bundle.getLongArray("windowDurationsUs"));
    /**
     * The constructor keeps the given array itself, so a caller that changes it afterwards changes
     * this timeline.
     */
    public final long[] windowDurationsUs;

    public Timeline(long[] windowDurationsUs) {
        this.windowDurationsUs = windowDurationsUs;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLongArray("windowDurationsUs", windowDurationsUs);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the arrays by content, so timelines built from separate arrays holding the same
        // durations are equal.
        return obj instanceof Timeline && Arrays.equals(windowDurationsUs, ((Timeline) obj).windowDurationsUs);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(windowDurationsUs);
    }
}
