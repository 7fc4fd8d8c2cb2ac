package app.dispatch;

/** A media session, by its implementation. */
public class x1_2
{
    public final f2_2 a;

    public x1_2(f2_2 impl)
    {
        a = impl;
    }
}
