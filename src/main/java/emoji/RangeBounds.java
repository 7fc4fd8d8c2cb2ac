/*
 * Copies a jc.g_2 range's a and b into mutable start and end fields.
 */
package emoji;

public final class RangeBounds
{

    public long end;
    public long start;

    public RangeBounds(jc.g_2 range)
    {
        start = range.a;
        end = range.b;
    }
}
