/*
 * Holds track selection limits as an immutable value built from a ParametersBuilder and written
 * out by toBundle. Feeding that bundle to a new ParametersBuilder and then to this constructor
 * yields an equal object, because both sides use the KEY constants.
 */
package common;

import android.os.Bundle;

import java.util.Objects;

/**
 * Limits and preferences for choosing tracks.
 */
public final class TrackSelectionParameters implements Bundleable {
    /**
     * These keys are also read by ParametersBuilder, so renaming one changes both the writer and
     * the reader.
     */
    public static final String KEY_MAX_VIDEO_WIDTH = "maxVideoWidth";
    public static final String KEY_MAX_VIDEO_HEIGHT = "maxVideoHeight";
    public static final String KEY_PREFERRED_AUDIO_LANGUAGE = "preferredAudioLanguage";
    /**
     * Built from an empty bundle, so both sizes are Integer.MAX_VALUE, meaning no limit, and the
     * language is null.
     */
    public static final TrackSelectionParameters DEFAULT = new TrackSelectionParameters(new ParametersBuilder(Bundle.EMPTY));
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final String preferredAudioLanguage;

    public TrackSelectionParameters(ParametersBuilder builder) {
        this.maxVideoWidth = builder.maxVideoWidth;
        this.maxVideoHeight = builder.maxVideoHeight;
        this.preferredAudioLanguage = builder.preferredAudioLanguage;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MAX_VIDEO_WIDTH, maxVideoWidth);
        bundle.putInt(KEY_MAX_VIDEO_HEIGHT, maxVideoHeight);
        bundle.putString(KEY_PREFERRED_AUDIO_LANGUAGE, preferredAudioLanguage);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrackSelectionParameters)) {
            return false;
        }
        TrackSelectionParameters other = (TrackSelectionParameters) obj;
        return maxVideoWidth == other.maxVideoWidth && maxVideoHeight == other.maxVideoHeight && Objects.equals(preferredAudioLanguage, other.preferredAudioLanguage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(maxVideoWidth, maxVideoHeight, preferredAudioLanguage);
    }
}
