// Stand-in for the media library's player component listener (obfuscated i4.g0_2): the player it reports for.
package i4;

public class g0_2 implements s4.x_2
{
    public final k0_2 D;

    public g0_2(k0_2 player)
    {
        D = player;
    }
}
