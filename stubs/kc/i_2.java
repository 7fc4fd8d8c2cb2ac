// Stand-in for the remote-config constants (obfuscated kc.i_2).
package kc;

public final class i_2
{
    public static int e;
}
