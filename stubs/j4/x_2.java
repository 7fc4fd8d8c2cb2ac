// Stand-in for the media library's analytics collector (obfuscated j4.x_2): hands load, DRM and format events to its listeners.
package j4;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

public class x_2 implements a_2, l4.q_2
{
    public static final int EVENT_LOAD_COMPLETED = 1001;
    public static final int EVENT_DRM_SESSION_MANAGER_ERROR = 1024;

    public interface Listener
    {
        void onEvent(b_2 eventTime, int code, Object event);
    }

    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public final b4.a1_2 J;
    public final w_2 G = new w_2();

    public x_2(b4.a1_2 player)
    {
        J = player;
    }

    /** Event time for the reading period. */
    public final b_2 a0()
    {
        return new b_2(SystemClock.elapsedRealtime(), -1, G.f);
    }

    public final void b0(b_2 eventTime, int code, Object event)
    {
        for (Listener listener : listeners)
        {
            listener.onEvent(eventTime, code, event);
        }
    }

    /** A load for the period completed. */
    public final void E(int windowIndex, o4.x_2 periodId, o4.t_2 loadData)
    {
        b0(new b_2(SystemClock.elapsedRealtime(), windowIndex, periodId), EVENT_LOAD_COMPLETED, loadData);
    }

    @Override
    public final void v(int windowIndex, o4.x_2 periodId, Exception exception)
    {
        b0(new b_2(SystemClock.elapsedRealtime(), windowIndex, periodId), EVENT_DRM_SESSION_MANAGER_ERROR, exception);
    }
}
