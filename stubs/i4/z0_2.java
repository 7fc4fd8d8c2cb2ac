// Stand-in for the media library's period queue owner (obfuscated i4.z0_2): its analytics collector.
package i4;

public class z0_2
{
    public final j4.a_2 c;

    public z0_2(j4.a_2 analyticsCollector)
    {
        c = analyticsCollector;
    }
}
