// Stand-in for the play-services Task (obfuscated q9.h_2): completes once with a result or a failure and then tells its listeners.
package q9;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class h_2
{
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception failure;

    /** Completes with a result; false when already complete. */
    public final boolean k(Object value)
    {
        return complete(value, null);
    }

    /** Completes with a failure; false when already complete. */
    public final boolean l(Exception exception)
    {
        return complete(null, exception);
    }

    private boolean complete(Object value, Exception exception)
    {
        ArrayList<Runnable> waiting;
        synchronized (listeners)
        {
            if (complete)
            {
                return false;
            }
            complete = true;
            result = value;
            failure = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting)
        {
            listener.run();
        }
        return true;
    }

    public final boolean isComplete()
    {
        synchronized (listeners)
        {
            return complete;
        }
    }

    public final Object getResult()
    {
        synchronized (listeners)
        {
            return result;
        }
    }

    public final Exception getException()
    {
        synchronized (listeners)
        {
            return failure;
        }
    }

    /** True when completed with a result. */
    public final boolean i()
    {
        synchronized (listeners)
        {
            return complete && failure == null;
        }
    }

    /** The result; null until completed with one. */
    public final Object g()
    {
        return getResult();
    }

    /** The failure; null unless completed with one. */
    public final Exception f()
    {
        return getException();
    }

    /** Adds a completion listener run on the executor; at once when already complete. */
    public final h_2 d(Executor executor, c_2 listener)
    {
        Runnable call = () -> executor.execute(() -> listener.a(this));
        synchronized (listeners)
        {
            if (!complete)
            {
                listeners.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }
}
