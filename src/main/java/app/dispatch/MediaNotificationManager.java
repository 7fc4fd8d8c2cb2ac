package app.dispatch;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** The media notification manager: one controller future per session, completed on its executor. */
public class MediaNotificationManager
{
    public final MediaSessionService service;
    public final Executor mainExecutor;
    public final HashMap controllers = new HashMap();

    public MediaNotificationManager(MediaSessionService service, Executor mainExecutor)
    {
        this.service = service;
        this.mainExecutor = mainExecutor;
    }
}
