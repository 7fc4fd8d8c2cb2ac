package app.dispatch;

import java.util.HashMap;
import java.util.concurrent.Executor;

/** The media notification manager: one controller future per session, completed on its executor. */
public class r1_2
{
    public final v2_2 a;
    public final Executor e;
    public final HashMap g = new HashMap();

    public r1_2(v2_2 service, Executor mainExecutor)
    {
        a = service;
        e = mainExecutor;
    }
}
