// Stand-in for the futures library's settable future (obfuscated va.b0_2): completes once with a value, a failure or cancellation.
package va;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Unlike Guava's AbstractFuture, this stub keeps no listeners to run on completion. Cancelling
 * with mayInterruptIfRunning set calls no interrupt hook, where Guava calls interruptTask. A null
 * value is stored as a private marker so that a null D still means pending.
 */
public class b0_2 implements v_2
{
    private static final Object NULL = new Object();

    /** null while pending; then the value, a Failure or an a_2 when cancelled. */
    public volatile Object D;
    private final CountDownLatch done = new CountDownLatch(1);

    /** Sets the value. */
    public final boolean k(Object value)
    {
        return complete(value == null ? NULL : value);
    }

    /** Sets the value of a transform. */
    public final boolean m(Object value)
    {
        return k(value);
    }

    /** Sets the failure. */
    public final boolean l(Throwable throwable)
    {
        return complete(new Failure(throwable));
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning)
    {
        return complete(new a_2(mayInterruptIfRunning));
    }

    private boolean complete(Object state)
    {
        synchronized (this)
        {
            if (D != null)
            {
                return false;
            }
            D = state;
        }
        done.countDown();
        afterDone();
        return true;
    }

    /** Called once when the future completes. */
    protected void afterDone()
    {
    }

    @Override
    public boolean isCancelled()
    {
        return D instanceof a_2;
    }

    @Override
    public boolean isDone()
    {
        return D != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException
    {
        if (D == null)
        {
            done.await();
        }
        return report();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException
    {
        if (D == null && !done.await(timeout, unit))
        {
            throw new TimeoutException();
        }
        return report();
    }

    private Object report() throws ExecutionException
    {
        Object state = D;
        if (state instanceof a_2)
        {
            throw new CancellationException("Task was cancelled.");
        }
        if (state instanceof Failure)
        {
            throw new ExecutionException(((Failure) state).cause);
        }
        return state == NULL ? null : state;
    }

    private static final class Failure
    {
        final Throwable cause;

        Failure(Throwable cause)
        {
            this.cause = cause;
        }
    }
}
