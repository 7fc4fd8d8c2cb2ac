/*
 * Lists the available track groups by id, bundled under groupIds and read back by CREATOR.
 */
package common;

import android.os.Bundle;

import java.util.Arrays;

/**
 * The track groups currently available, by id.
 */
public final class Tracks implements Bundleable {
    public static final Tracks EMPTY = new Tracks(new String[0]);
    public static final BundleableProvider CREATOR = bundle -> new Tracks(bundle.getStringArray("groupIds"));
    public final String[] groupIds;

    public Tracks(String[] groupIds) {
        this.groupIds = groupIds;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArray("groupIds", groupIds);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids element by element, in order, so the same ids in another order are not
        // equal.
        return obj instanceof Tracks && Arrays.equals(groupIds, ((Tracks) obj).groupIds);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(groupIds);
    }
}
