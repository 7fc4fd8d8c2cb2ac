// Stand-in for the notification manager's controller listener (obfuscated a6.q1_2): the session it watches, connected once its controller is.
package a6;

import android.content.Context;

public class q1_2
{
    public final Context a;
    public final app.dispatch.MediaSession b;
    public volatile boolean connected;

    public q1_2(Context context, app.dispatch.MediaSession session)
    {
        a = context;
        b = session;
    }
}
