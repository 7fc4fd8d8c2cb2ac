// Stand-in for the play-services TaskCompletionSource (obfuscated q9.i_2): the task it completes.
package q9;

public class i_2
{
    public final h_2 a = new h_2();

    /** Completes the task with the result. */
    public final void a(Object result)
    {
        a.k(result);
    }
}
