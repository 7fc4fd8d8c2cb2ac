// Stand-in for the media library's controller hand-over (obfuscated a6.y_2): completes the future with the built controller.
package a6;

public class y_2 implements Runnable
{
    public final d0_2 a;
    public final c0_2 b;
    public final int c;

    public y_2(d0_2 future, c0_2 controller, int kind)
    {
        a = future;
        b = controller;
        c = kind;
    }

    @Override
    public void run()
    {
        a.k(b);
    }
}
