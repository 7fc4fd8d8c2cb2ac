package emoji;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards the outcome to the delegate and then shuts the executor down even if the delegate
 * throws, so the pool ends after one result.
 */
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
        ThreadPoolExecutor threadpoolexecutor = executor;
        try
        {
            delegate.x(throwable);
        }
        finally
        {
            threadpoolexecutor.shutdown();
        }
    }

    @Override
    public final void y(gc.t_2 result)
    {
        ThreadPoolExecutor threadpoolexecutor = executor;
        try
        {
            delegate.y(result);
        }
        finally
        {
            threadpoolexecutor.shutdown();
        }
    }
}
