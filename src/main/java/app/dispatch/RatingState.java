/*
 * A rating made of two flags, written to a Bundle under two boolean keys and compared on both
 * flags.
 */
package app.dispatch;

import android.os.Bundle;

/**
 * A thumbs rating: whether it is rated and, if so, whether thumbs up.
 */
public final class RatingState implements common.Bundleable {
    public static final String KEY_RATED = "rated";
    public static final String KEY_POSITIVE = "positive";
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(21);
    public final boolean rated;
    public final boolean positive;

    public RatingState(boolean rated, boolean positive) {
        this.rated = rated;
        this.positive = positive;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_RATED, rated);
        bundle.putBoolean(KEY_POSITIVE, positive);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof RatingState && rated == ((RatingState) obj).rated && positive == ((RatingState) obj).positive;
    }

    @Override
    public int hashCode() {
        // Gives each of the four flag pairs its own value: rated and up gives 3, rated and down
        // gives 2, unrated with positive set gives 1, and unrated without it gives 0.
        return (rated ? 2 : 0) + (positive ? 1 : 0);
    }
}
