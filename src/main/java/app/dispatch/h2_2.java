package app.dispatch;

/** A session task on the player; kind 2 toggles play and pause. */
public class h2_2
{
    public final s2_2 session;
    public final int kind;

    public h2_2(s2_2 session, int kind)
    {
        this.session = session;
        this.kind = kind;
    }

    public final void a(v3_2 player)
    {
        if (kind == 2)
        {
            player.playWhenReady = !player.playWhenReady;
        }
    }
}
