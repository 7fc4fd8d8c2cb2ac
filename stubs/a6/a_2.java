// Stand-in for the media library's caching bitmap loader (obfuscated a6.a_2): the loader it caches for.
package a6;

public class a_2
{
    public final g4.l_2 a;

    public a_2(g4.l_2 loader)
    {
        a = loader;
    }
}
