package app.dispatch;

/** A player command, by its code. */
public class i1_2 implements k3_2
{
    public final int D;

    public i1_2(int commandCode)
    {
        D = commandCode;
    }
}
