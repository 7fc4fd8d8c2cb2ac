// Stand-in for the media library's controller future (obfuscated a6.d0_2): runs its listeners on their executors once done.
package a6;

import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class d0_2 extends va.b0_2
{
    public final Looper a;
    private final ArrayList<Runnable> listeners = new ArrayList<>();

    public d0_2(Looper looper)
    {
        a = looper;
    }

    /** Runs the listener on the executor once the future is done. */
    public final void b(Runnable listener, Executor executor)
    {
        synchronized (listeners)
        {
            if (!isDone())
            {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    protected final void afterDone()
    {
        ArrayList<Runnable> waiting;
        synchronized (listeners)
        {
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting)
        {
            listener.run();
        }
    }
}
