// Stand-in for the collections library's array-backed immutable list (obfuscated sa.q1_2).
package sa;

public final class q1_2 extends p0_2
{
    q1_2(Object[] items)
    {
        super(items);
    }
}
