package media;

import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * Runs the task at once when already on the handler's thread, otherwise posts it there.
     */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static long toMillis(long timeUs) {
        return timeUs / 1000;
    }
}
