// Stand-in for the session service's session callback (obfuscated gb.c_2): the service it reports to.
package gb;

public class c_2
{
    public final Object a;

    public c_2(Object service)
    {
        a = service;
    }
}
