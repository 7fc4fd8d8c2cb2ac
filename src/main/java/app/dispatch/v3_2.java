package app.dispatch;

/** The session's player: whether it plays when ready. */
public class v3_2
{
    public boolean playWhenReady;
}
