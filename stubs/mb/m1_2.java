// Stand-in for the futures library's helpers (obfuscated mb.m1_2): the value of a finished future.
package mb;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class m1_2
{
    /** The finished future's value; throws its cancellation or failure. */
    public static Object E(Future future) throws ExecutionException
    {
        if (!future.isDone())
        {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try
        {
            while (true)
            {
                try
                {
                    return future.get();
                }
                catch (InterruptedException interruptedexception)
                {
                    interrupted = true;
                }
            }
        }
        finally
        {
            if (interrupted)
            {
                Thread.currentThread().interrupt();
            }
        }
    }
}
