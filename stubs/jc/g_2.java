// Stand-in for the config library's time range (obfuscated jc.g_2).
package jc;

public class g_2
{
    public long a;
    public long b;

    public g_2(long start, long end)
    {
        a = start;
        b = end;
    }
}
