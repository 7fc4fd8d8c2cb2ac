// Stand-in for the emoji library's metadata load callback (obfuscated r1.h_2).
package r1;

public abstract class h_2
{
    /** Loading failed. */
    public abstract void x(Throwable throwable);

    /** Loading gave its result. */
    public abstract void y(gc.t_2 result);
}
