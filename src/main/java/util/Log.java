/*
 * Writes warnings to logcat through android.util.Log.w.
 */
package util;

public final class Log {
    private Log() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
