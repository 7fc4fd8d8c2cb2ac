// Stand-in for the fragment library's special-effects operation (obfuscated r3.l1_2): the state its fragment's view ends in.
package r3;

public class l1_2
{
    /** Final state, as q0.j_2 numbers them. */
    public final int a;
    public final w_2 c;

    public l1_2(int finalState, w_2 fragment)
    {
        a = finalState;
        c = fragment;
    }
}
