package app.dispatch;

/** A media session, by its implementation. */
public class MediaSession
{
    public final MediaSessionImpl impl;

    public MediaSession(MediaSessionImpl impl)
    {
        this.impl = impl;
    }
}
