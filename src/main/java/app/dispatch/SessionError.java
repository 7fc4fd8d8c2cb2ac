/*
 * Holds a request's result and flattens it into a Bundle under three keys; equals and hashCode use
 * only the code and the completion time.
 */
package app.dispatch;

import android.os.Bundle;

/**
 * The result of a session request: its code, when it completed (elapsed realtime) and extras.
 * Extras take no part in equality.
 */
public final class SessionError implements common.Bundleable {
    public static final String KEY_RESULT_CODE = "resultCode";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_COMPLETION_TIME_MS = "completionTimeMs";
    public static final common.BundleableProvider CREATOR = new DispatchAdapter(25);
    public final int resultCode;
    public final long completionTimeMs;
    public final Bundle extras;

    public SessionError(int resultCode, long completionTimeMs, Bundle extras) {
        this.resultCode = resultCode;
        this.completionTimeMs = completionTimeMs;
        this.extras = extras;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_RESULT_CODE, resultCode);
        bundle.putBundle(KEY_EXTRAS, extras);
        bundle.putLong(KEY_COMPLETION_TIME_MS, completionTimeMs);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // Two results with the same code that completed at different milliseconds are unequal.
        return obj instanceof SessionError && resultCode == ((SessionError) obj).resultCode && completionTimeMs == ((SessionError) obj).completionTimeMs;
    }

    @Override
    public int hashCode() {
        // Example: code 1 at time 1000 gives 1 * 31 + Long.hashCode(1000) = 31 + 1000 = 1031;
        // extras are left out here as they are in equals.
        return resultCode * 31 + Long.hashCode(completionTimeMs);
    }
}
