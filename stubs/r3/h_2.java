// Stand-in for the fragment library's animation info (obfuscated r3.h_2): tells its operation once that the animation is over.
package r3;

public class h_2
{
    private Runnable onComplete;

    public h_2(Runnable onComplete)
    {
        this.onComplete = onComplete;
    }

    /** Completes the animation's effect; later calls do nothing. */
    public final void b()
    {
        Runnable runnable = onComplete;
        onComplete = null;
        if (runnable != null)
        {
            runnable.run();
        }
    }
}
