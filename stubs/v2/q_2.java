// Stand-in for the tracing library's constants (obfuscated v2.q_2).
package v2;

public final class q_2
{
    public static int a;
}
