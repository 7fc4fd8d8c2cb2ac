package common;

import android.os.Bundle;

/**
 * Collects track selection parameters, read from a bundle; absent keys mean no limit and no
 * preferred language.
 */
public final class ParametersBuilder {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final String preferredAudioLanguage;

    public ParametersBuilder(Bundle bundle) {
        this.maxVideoWidth = bundle.getInt(TrackSelectionParameters.KEY_MAX_VIDEO_WIDTH, Integer.MAX_VALUE);
        this.maxVideoHeight = bundle.getInt(TrackSelectionParameters.KEY_MAX_VIDEO_HEIGHT, Integer.MAX_VALUE);
        this.preferredAudioLanguage = bundle.getString(TrackSelectionParameters.KEY_PREFERRED_AUDIO_LANGUAGE);
    }
}
