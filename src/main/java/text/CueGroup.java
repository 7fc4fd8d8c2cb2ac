/*
 * Holds the cue strings shown at one presentation time, and turns them into a Bundle and back
 * under the keys "cues" and "presentationTimeUs".
 */
package text;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The subtitle cues shown at one presentation time.
 */
public final class CueGroup implements common.Bundleable {
    /**
     * A shared empty group at time 0.
     */
    public static final CueGroup EMPTY = new CueGroup(new ArrayList<>(), 0L);
    /**
     * Reads the same keys that toBundle writes, so a round trip gives an equal group.
     */
    public static final common.BundleableProvider CREATOR = bundle -> new CueGroup(bundle.getStringArrayList("cues"), bundle.getLong("presentationTimeUs"));
    public final ArrayList<String> cues;
    public final long presentationTimeUs;

    public CueGroup(ArrayList<String> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("cues", cues);
        bundle.putLong("presentationTimeUs", presentationTimeUs);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when the cue lists hold equal strings in order and the times match, which agrees
        // with hashCode.
        return obj instanceof CueGroup && cues.equals(((CueGroup) obj).cues) && presentationTimeUs == ((CueGroup) obj).presentationTimeUs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(cues, presentationTimeUs);
    }
}
