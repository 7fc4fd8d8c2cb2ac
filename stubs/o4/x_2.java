// Stand-in for the media library's media period id (obfuscated o4.x_2): the uid of its period.
package o4;

public class x_2
{
    public final Object a;

    public x_2(Object periodUid)
    {
        a = periodUid;
    }
}
