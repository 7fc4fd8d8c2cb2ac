/*
 * Holds one snapshot of the player's state and flattens it into a Bundle, writing the primitives
 * directly and each nested object as the bundle from its own toBundle. equals and hashCode share
 * the 31-element list from values(), so every field, including the error and all nested objects,
 * counts toward equality. PlaybackStateHolder can hand an instance across within one process
 * without this flattening.
 */
package app.dispatch;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

/**
 * Everything a controller knows about the player's state, sent between session and controller as
 * a bundle.
 */
public final class PlaybackState implements common.Bundleable {
    /**
     * Each string names one entry in the bundle, and whatever reads the bundle must look up the
     * same names; renaming one changes the format.
     */
    public static final String KEY_IN_PROCESS_BINDER = "inProcessBinder";
    public static final String KEY_PLAYER_ERROR = "playerError";
    public static final String KEY_MEDIA_ITEM_TRANSITION_REASON = "mediaItemTransitionReason";
    public static final String KEY_SESSION_POSITION_INFO = "sessionPositionInfo";
    public static final String KEY_OLD_POSITION_INFO = "oldPositionInfo";
    public static final String KEY_NEW_POSITION_INFO = "newPositionInfo";
    public static final String KEY_DISCONTINUITY_REASON = "discontinuityReason";
    public static final String KEY_PLAYBACK_PARAMETERS = "playbackParameters";
    public static final String KEY_REPEAT_MODE = "repeatMode";
    public static final String KEY_SHUFFLE_MODE_ENABLED = "shuffleModeEnabled";
    public static final String KEY_TIMELINE = "timeline";
    public static final String KEY_TIMELINE_CHANGE_REASON = "timelineChangeReason";
    public static final String KEY_VIDEO_SIZE = "videoSize";
    public static final String KEY_PLAYLIST_METADATA = "playlistMetadata";
    public static final String KEY_VOLUME = "volume";
    public static final String KEY_AUDIO_ATTRIBUTES = "audioAttributes";
    public static final String KEY_CUE_GROUP = "cueGroup";
    public static final String KEY_DEVICE_INFO = "deviceInfo";
    public static final String KEY_DEVICE_VOLUME = "deviceVolume";
    public static final String KEY_DEVICE_MUTED = "deviceMuted";
    public static final String KEY_PLAY_WHEN_READY = "playWhenReady";
    public static final String KEY_PLAY_WHEN_READY_CHANGE_REASON = "playWhenReadyChangeReason";
    public static final String KEY_PLAYBACK_SUPPRESSION_REASON = "playbackSuppressionReason";
    public static final String KEY_PLAYBACK_STATE = "playbackState";
    public static final String KEY_IS_PLAYING = "isPlaying";
    public static final String KEY_IS_LOADING = "isLoading";
    public static final String KEY_MEDIA_METADATA = "mediaMetadata";
    public static final String KEY_SEEK_BACK_INCREMENT_MS = "seekBackIncrementMs";
    public static final String KEY_SEEK_FORWARD_INCREMENT_MS = "seekForwardIncrementMs";
    public static final String KEY_MAX_SEEK_TO_PREVIOUS_POSITION_MS = "maxSeekToPreviousPositionMs";
    public static final String KEY_CURRENT_TRACKS = "currentTracks";
    public static final String KEY_TRACK_SELECTION_PARAMETERS = "trackSelectionParameters";
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(20);

    /**
     * The only field that toBundle allows to be null; a null error writes no entry at all rather
     * than a null one.
     */
    public final common.PlayerError playerError;
    public final int mediaItemTransitionReason;
    public final SessionState sessionPositionInfo;
    public final common.PositionInfo oldPositionInfo;
    public final common.PositionInfo newPositionInfo;
    public final int discontinuityReason;
    public final common.PlaybackParameters playbackParameters;
    public final int repeatMode;
    public final boolean shuffleModeEnabled;
    public final common.VideoSize videoSize;
    public final common.Timeline timeline;
    public final int timelineChangeReason;
    public final common.MediaMetadata playlistMetadata;
    /**
     * In values() this is boxed to Float, whose equals compares bit patterns, so two NaN volumes
     * count as equal while 0.0f and -0.0f do not.
     */
    public final float volume;
    public final common.AudioAttributes audioAttributes;
    public final text.CueGroup cueGroup;
    public final common.DeviceInfo deviceInfo;
    public final int deviceVolume;
    public final boolean deviceMuted;
    public final boolean playWhenReady;
    public final int playWhenReadyChangeReason;
    public final int playbackSuppressionReason;
    public final int playbackState;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final common.MediaMetadata mediaMetadata;
    /**
     * The three seek values are in milliseconds and are written with putLong, keeping the full
     * 64-bit value.
     */
    public final long seekBackIncrementMs;
    public final long seekForwardIncrementMs;
    public final long maxSeekToPreviousPositionMs;
    public final common.Tracks currentTracks;
    public final common.TrackSelectionParameters trackSelectionParameters;

    /**
     * All 31 arguments are stored in order with no checks. Many neighbours share a type (several
     * ints, booleans and longs in a row), so the compiler does not catch two of them passed in
     * swapped positions.
     */
    public PlaybackState(common.PlayerError playerError, int mediaItemTransitionReason, SessionState sessionPositionInfo, common.PositionInfo oldPositionInfo,
            common.PositionInfo newPositionInfo, int discontinuityReason, common.PlaybackParameters playbackParameters, int repeatMode, boolean shuffleModeEnabled,
            common.VideoSize videoSize, common.Timeline timeline, int timelineChangeReason, common.MediaMetadata playlistMetadata, float volume,
            common.AudioAttributes audioAttributes, text.CueGroup cueGroup, common.DeviceInfo deviceInfo, int deviceVolume, boolean deviceMuted, boolean playWhenReady,
            int playWhenReadyChangeReason, int playbackSuppressionReason, int playbackState, boolean isPlaying, boolean isLoading, common.MediaMetadata mediaMetadata,
            long seekBackIncrementMs, long seekForwardIncrementMs, long maxSeekToPreviousPositionMs, common.Tracks currentTracks,
            common.TrackSelectionParameters trackSelectionParameters) {
        this.playerError = playerError;
        this.mediaItemTransitionReason = mediaItemTransitionReason;
        this.sessionPositionInfo = sessionPositionInfo;
        this.oldPositionInfo = oldPositionInfo;
        this.newPositionInfo = newPositionInfo;
        this.discontinuityReason = discontinuityReason;
        this.playbackParameters = playbackParameters;
        this.repeatMode = repeatMode;
        this.shuffleModeEnabled = shuffleModeEnabled;
        this.videoSize = videoSize;
        this.timeline = timeline;
        this.timelineChangeReason = timelineChangeReason;
        this.playlistMetadata = playlistMetadata;
        this.volume = volume;
        this.audioAttributes = audioAttributes;
        this.cueGroup = cueGroup;
        this.deviceInfo = deviceInfo;
        this.deviceVolume = deviceVolume;
        this.deviceMuted = deviceMuted;
        this.playWhenReady = playWhenReady;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackState = playbackState;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.mediaMetadata = mediaMetadata;
        this.seekBackIncrementMs = seekBackIncrementMs;
        this.seekForwardIncrementMs = seekForwardIncrementMs;
        this.maxSeekToPreviousPositionMs = maxSeekToPreviousPositionMs;
        this.currentTracks = currentTracks;
        this.trackSelectionParameters = trackSelectionParameters;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Leaving the key out is how a missing error is shown in the bundle.
        if (playerError != null) {
            bundle.putBundle(KEY_PLAYER_ERROR, playerError.toBundle());
        }
        bundle.putInt(KEY_MEDIA_ITEM_TRANSITION_REASON, mediaItemTransitionReason);
        // From here each object field is dereferenced without a check, so a null in any of them
        // throws NullPointerException while the bundle is being built.
        bundle.putBundle(KEY_SESSION_POSITION_INFO, sessionPositionInfo.toBundle());
        bundle.putBundle(KEY_OLD_POSITION_INFO, oldPositionInfo.toBundle());
        bundle.putBundle(KEY_NEW_POSITION_INFO, newPositionInfo.toBundle());
        bundle.putInt(KEY_DISCONTINUITY_REASON, discontinuityReason);
        bundle.putBundle(KEY_PLAYBACK_PARAMETERS, playbackParameters.toBundle());
        bundle.putInt(KEY_REPEAT_MODE, repeatMode);
        bundle.putBoolean(KEY_SHUFFLE_MODE_ENABLED, shuffleModeEnabled);
        bundle.putBundle(KEY_VIDEO_SIZE, videoSize.toBundle());
        bundle.putBundle(KEY_TIMELINE, timeline.toBundle());
        bundle.putInt(KEY_TIMELINE_CHANGE_REASON, timelineChangeReason);
        bundle.putBundle(KEY_PLAYLIST_METADATA, playlistMetadata.toBundle());
        // Written with putFloat; it is the only float entry.
        bundle.putFloat(KEY_VOLUME, volume);
        bundle.putBundle(KEY_AUDIO_ATTRIBUTES, audioAttributes.toBundle());
        bundle.putBundle(KEY_CUE_GROUP, cueGroup.toBundle());
        bundle.putBundle(KEY_DEVICE_INFO, deviceInfo.toBundle());
        bundle.putInt(KEY_DEVICE_VOLUME, deviceVolume);
        bundle.putBoolean(KEY_DEVICE_MUTED, deviceMuted);
        bundle.putBoolean(KEY_PLAY_WHEN_READY, playWhenReady);
        bundle.putInt(KEY_PLAY_WHEN_READY_CHANGE_REASON, playWhenReadyChangeReason);
        bundle.putInt(KEY_PLAYBACK_SUPPRESSION_REASON, playbackSuppressionReason);
        bundle.putInt(KEY_PLAYBACK_STATE, playbackState);
        bundle.putBoolean(KEY_IS_PLAYING, isPlaying);
        bundle.putBoolean(KEY_IS_LOADING, isLoading);
        bundle.putBundle(KEY_MEDIA_METADATA, mediaMetadata.toBundle());
        // The seek values are written in the same order as the fields; the bundle itself keeps no
        // order, so only the key names matter.
        bundle.putLong(KEY_SEEK_BACK_INCREMENT_MS, seekBackIncrementMs);
        bundle.putLong(KEY_SEEK_FORWARD_INCREMENT_MS, seekForwardIncrementMs);
        bundle.putLong(KEY_MAX_SEEK_TO_PREVIOUS_POSITION_MS, maxSeekToPreviousPositionMs);
        bundle.putBundle(KEY_CURRENT_TRACKS, currentTracks.toBundle());
        bundle.putBundle(KEY_TRACK_SELECTION_PARAMETERS, trackSelectionParameters.toBundle());
        return bundle;
    }

    /**
     * The order of this list must stay stable because List.hashCode folds elements as 31 * h +
     * hash; moving one changes every hash, though not the result of equals.
     */
    private List<Object> values() {
        return Arrays.asList(playerError, mediaItemTransitionReason, sessionPositionInfo, oldPositionInfo, newPositionInfo, discontinuityReason, playbackParameters,
                repeatMode, shuffleModeEnabled, videoSize, timeline, timelineChangeReason, playlistMetadata, volume, audioAttributes, cueGroup, deviceInfo, deviceVolume,
                deviceMuted, playWhenReady, playWhenReadyChangeReason, playbackSuppressionReason, playbackState, isPlaying, isLoading, mediaMetadata, seekBackIncrementMs,
                seekForwardIncrementMs, maxSeekToPreviousPositionMs, currentTracks, trackSelectionParameters);
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the lists element by element, so each nested object is matched by its own
        // equals and two nulls for playerError count as equal.
        return obj instanceof PlaybackState && values().equals(((PlaybackState) obj).values());
    }

    @Override
    public int hashCode() {
        // Recomputed on every call by boxing all 31 values, and it stays consistent with equals
        // because both use the same list.
        return values().hashCode();
    }
}
