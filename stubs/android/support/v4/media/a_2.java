// Stand-in for the media session's pending media-key holder (obfuscated android.support.v4.media.a_2).
package android.support.v4.media;

public class a_2
{
    /** The pending key event, cleared once handled. */
    public Object b;
    /** The session implementation. */
    public final Object c;

    public a_2(Object pending, Object session)
    {
        b = pending;
        c = session;
    }
}
