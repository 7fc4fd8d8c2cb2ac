package app.dispatch;

/** The session's player: whether it plays when ready. */
public class PlayerWrapper
{
    public boolean playWhenReady;
}
