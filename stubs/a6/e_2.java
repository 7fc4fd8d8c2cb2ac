// Stand-in for the notification manager's connection step (obfuscated a6.e_2): marks the listener connected, or drops the session when its controller failed.
package a6;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class e_2 implements Runnable
{
    public final app.dispatch.MediaNotificationManager a;
    public final d0_2 b;
    public final q1_2 c;
    public final app.dispatch.MediaSession d;
    public final int e;

    public e_2(app.dispatch.MediaNotificationManager manager, d0_2 future, q1_2 listener, app.dispatch.MediaSession session, int kind)
    {
        a = manager;
        b = future;
        c = listener;
        d = session;
        e = kind;
    }

    @Override
    public void run()
    {
        try
        {
            b.get();
            c.connected = true;
        }
        catch (CancellationException | ExecutionException | InterruptedException exception)
        {
            a.controllers.remove(d);
        }
    }
}
