// Stand-in for the media library's player implementation (obfuscated i4.k0_2): its analytics collector.
package i4;

public class k0_2
{
    public final j4.a_2 r;

    public k0_2(j4.a_2 analyticsCollector)
    {
        r = analyticsCollector;
    }
}
