package app.dispatch;

/** The session's legacy stub: runs a controller's task on the player while the session is live. */
public class s2_2
{
    private final f2_2 session;

    public s2_2(f2_2 session)
    {
        this.session = session;
    }

    public final void I(int playerCommand, y3.y_2 remoteInfo, h2_2 task)
    {
        if (!session.i())
        {
            task.a(session.s);
        }
    }
}
