// Stand-in for the futures library's cancelled state (obfuscated va.a_2).
package va;

public final class a_2
{
    public final boolean a;

    public a_2(boolean wasInterrupted)
    {
        a = wasInterrupted;
    }
}
