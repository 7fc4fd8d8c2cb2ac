/*
 * Wraps an r1.h_2 callback so that the executor is shut down after either outcome is forwarded: x
 * for failure, y for success.
 */
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownAfterCallback extends r1.h_2
{
    public final r1.h_2 delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterCallback(r1.h_2 callback, ThreadPoolExecutor threadpoolexecutor)
    {
        delegate = callback;
        executor = threadpoolexecutor;
    }

    @Override
    public final void x(Throwable throwable)
    {
        // The finally shuts the executor down even when the delegate throws, and the delegate's
        // exception still propagates.
        try
        {
            delegate.x(throwable);
        }
        finally
        {
            executor.shutdown();
        }
    }

    @Override
    public final void y(gc.t_2 result)
    {
        try
        {
            delegate.y(result);
        }
        finally
        {
            executor.shutdown();
        }
    }
}
