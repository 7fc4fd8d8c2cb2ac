package app.dispatch;

/** The session's legacy stub: runs a controller's task on the player while the session is live. */
public class MediaSessionLegacyStub
{
    private final MediaSessionImpl session;

    public MediaSessionLegacyStub(MediaSessionImpl session)
    {
        this.session = session;
    }

    public final void dispatchSessionTask(int playerCommand, y3.y_2 remoteInfo, ControllerPlayerTask task)
    {
        if (!session.isReleased())
        {
            task.run(session.player);
        }
    }
}
