// Stand-in for the notification manager's connection step (obfuscated a6.e_2): marks the listener connected, or drops the session when its controller failed.
package a6;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public class e_2 implements Runnable
{
    public final app.dispatch.r1_2 a;
    public final d0_2 b;
    public final q1_2 c;
    public final app.dispatch.x1_2 d;
    public final int e;

    public e_2(app.dispatch.r1_2 manager, d0_2 future, q1_2 listener, app.dispatch.x1_2 session, int kind)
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
            a.g.remove(d);
        }
    }
}
