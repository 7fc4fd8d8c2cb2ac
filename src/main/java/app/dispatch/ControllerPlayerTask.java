package app.dispatch;

/** A session task on the player; kind 2 toggles play and pause. */
public class ControllerPlayerTask
{
    public final MediaSessionLegacyStub session;
    public final int kind;

    public ControllerPlayerTask(MediaSessionLegacyStub session, int kind)
    {
        this.session = session;
        this.kind = kind;
    }

    public final void run(PlayerWrapper player)
    {
        if (kind == 2)
        {
            player.playWhenReady = !player.playWhenReady;
        }
    }
}
