/*
 * Runnable whose state picks the action. Only state 0 does work, loading the manager when it is
 * configured; the no-argument constructor uses 1, so that instance does nothing.
 */
package emoji;

import android.os.Trace;

public final class InitRunnable
    implements Runnable
{

    public int state;

    public InitRunnable()
    {
        this(1);
    }

    public InitRunnable(int i)
    {
        state = i;
    }

    @Override
    public final void run()
    {
        switch(state)
        {
        default:
            return;
        case 0:
            try
            {
                Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                if(EmojiManager.isConfigured())
                {
                    EmojiManager.get().load();
                }
            }
            finally
            {
                // The section is ended even when load throws.
                Trace.endSection();
            }
            break;
        }
    }
}
