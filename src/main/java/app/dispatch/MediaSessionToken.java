package app.dispatch;

/** A session token and what its session supports. */
public class MediaSessionToken
{
    public interface Impl
    {
        /** Whether the session takes bitmaps loaded for it. */
        boolean usesBitmapLoader();
    }

    public final Impl impl;

    public MediaSessionToken(Impl impl)
    {
        this.impl = impl;
    }
}
