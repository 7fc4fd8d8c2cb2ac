// Stand-in for the media library's media source list (obfuscated i4.h1_2): its analytics collector.
package i4;

public class h1_2
{
    public final j4.a_2 h;

    public h1_2(j4.a_2 analyticsCollector)
    {
        h = analyticsCollector;
    }
}
