// Stand-in for the media library's analytics event time (obfuscated j4.b_2).
package j4;

public class b_2
{
    public final long a;
    public final int b;
    public final o4.x_2 c;

    public b_2(long realtimeMs, int windowIndex, o4.x_2 periodId)
    {
        a = realtimeMs;
        b = windowIndex;
        c = periodId;
    }
}
