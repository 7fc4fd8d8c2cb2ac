// Stand-in for the media library's DRM event dispatcher (obfuscated l4.p_2): window index and period id of its events.
package l4;

public class p_2
{
    public final int a;
    public final o4.x_2 b;

    public p_2(int windowIndex, o4.x_2 periodId)
    {
        a = windowIndex;
        b = periodId;
    }
}
