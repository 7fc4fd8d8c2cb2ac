package app.dispatch;

/** A session token and what its session supports. */
public class f4_2
{
    public interface Impl
    {
        /** Whether the session takes bitmaps loaded for it. */
        boolean c();
    }

    public final Impl D;

    public f4_2(Impl impl)
    {
        D = impl;
    }
}
