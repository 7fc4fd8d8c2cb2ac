/*
 * Immutable snapshot of playback position, durations and buffering that converts to an Android
 * Bundle and compares by value. toBundle writes each field under its KEY_ constant, with the
 * position info nested as its own bundle. equals and hashCode both work from the same ordered list
 * built by values(), so they always agree.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * The session's view of the playback position, durations and buffering. Times are in
 * milliseconds; -9223372036854775807 means unset.
 */
public final class SessionState implements common.Bundleable {
    /**
     * toBundle writes each field under these names, so any code reading the bundle must use the
     * same strings. Renaming a key breaks reading of bundles written under the old name.
     */
    public static final String KEY_POSITION_INFO = "positionInfo";
    public static final String KEY_IS_PLAYING_AD = "isPlayingAd";
    public static final String KEY_EVENT_TIME_MS = "eventTimeMs";
    public static final String KEY_DURATION_MS = "durationMs";
    public static final String KEY_BUFFERED_POSITION_MS = "bufferedPositionMs";
    public static final String KEY_BUFFERED_PERCENTAGE = "bufferedPercentage";
    public static final String KEY_TOTAL_BUFFERED_DURATION_MS = "totalBufferedDurationMs";
    public static final String KEY_CURRENT_LIVE_OFFSET_MS = "currentLiveOffsetMs";
    public static final String KEY_CONTENT_DURATION_MS = "contentDurationMs";
    public static final String KEY_CONTENT_BUFFERED_POSITION_MS = "contentBufferedPositionMs";
    /**
     * Position info shared by DEFAULT; every default state points at this one instance.
     */
    public static final common.PositionInfo DEFAULT_POSITION_INFO = new common.PositionInfo(0, 0, 0L, 0L, -1, -1);
    /**
     * Starting state: not in an ad. Event time, duration, live offset and content duration are
     * unset. Buffered position, percentage, total buffered duration and content buffered position
     * are zero.
     */
    public static final SessionState DEFAULT = new SessionState(DEFAULT_POSITION_INFO, false, -9223372036854775807L, -9223372036854775807L, 0L, 0, 0L,
            -9223372036854775807L, -9223372036854775807L, 0L);
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(24);

    /**
     * toBundle calls positionInfo.toBundle(), so a state built with null here throws
     * NullPointerException when serialised.
     */
    public final common.PositionInfo positionInfo;
    public final boolean isPlayingAd;
    public final long eventTimeMs;
    public final long durationMs;
    public final long bufferedPositionMs;
    /**
     * The only int among the timing values; it is written with putInt, while the times are written
     * with putLong.
     */
    public final int bufferedPercentage;
    public final long totalBufferedDurationMs;
    public final long currentLiveOffsetMs;
    public final long contentDurationMs;
    public final long contentBufferedPositionMs;

    public SessionState(common.PositionInfo positionInfo, boolean isPlayingAd, long eventTimeMs, long durationMs, long bufferedPositionMs, int bufferedPercentage,
            long totalBufferedDurationMs, long currentLiveOffsetMs, long contentDurationMs, long contentBufferedPositionMs) {
        this.positionInfo = positionInfo;
        this.isPlayingAd = isPlayingAd;
        this.eventTimeMs = eventTimeMs;
        this.durationMs = durationMs;
        this.bufferedPositionMs = bufferedPositionMs;
        this.bufferedPercentage = bufferedPercentage;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
        this.currentLiveOffsetMs = currentLiveOffsetMs;
        this.contentDurationMs = contentDurationMs;
        this.contentBufferedPositionMs = contentBufferedPositionMs;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Stored as a nested Bundle rather than flattened, so its keys cannot clash with the keys
        // of this class.
        bundle.putBundle(KEY_POSITION_INFO, positionInfo.toBundle());
        bundle.putBoolean(KEY_IS_PLAYING_AD, isPlayingAd);
        bundle.putLong(KEY_EVENT_TIME_MS, eventTimeMs);
        bundle.putLong(KEY_DURATION_MS, durationMs);
        bundle.putLong(KEY_BUFFERED_POSITION_MS, bufferedPositionMs);
        bundle.putInt(KEY_BUFFERED_PERCENTAGE, bufferedPercentage);
        bundle.putLong(KEY_TOTAL_BUFFERED_DURATION_MS, totalBufferedDurationMs);
        bundle.putLong(KEY_CURRENT_LIVE_OFFSET_MS, currentLiveOffsetMs);
        bundle.putLong(KEY_CONTENT_DURATION_MS, contentDurationMs);
        bundle.putLong(KEY_CONTENT_BUFFERED_POSITION_MS, contentBufferedPositionMs);
        return bundle;
    }

    /**
     * The order here sets both the equality check and the hash. A field added to the class but not
     * listed here would be ignored by equals and hashCode. Primitives are boxed, so the longs
     * compare by value through Long.equals.
     */
    private List<Object> values() {
        return Arrays.asList(positionInfo, isPlayingAd, eventTimeMs, durationMs, bufferedPositionMs, bufferedPercentage, totalBufferedDurationMs, currentLiveOffsetMs,
                contentDurationMs, contentBufferedPositionMs);
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null. List.equals compares element by element, so two states
        // match only if their PositionInfo objects are equal by PositionInfo's own equals.
        return obj instanceof SessionState && values().equals(((SessionState) obj).values());
    }

    @Override
    public int hashCode() {
        // List.hashCode combines the elements in order, so it is consistent with equals above.
        return values().hashCode();
    }
}
