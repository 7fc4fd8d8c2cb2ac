// Stand-in for the media library's utilities (obfuscated e4.b0_2).
package e4;

import android.os.Handler;
import android.os.Looper;

public final class b0_2
{
    /** Runs at once on the handler's thread, otherwise posts; false when the post fails. */
    public static boolean J(Handler handler, Runnable runnable)
    {
        if (handler.getLooper() == Looper.myLooper())
        {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
