// Stand-in for the media session's remote user info (obfuscated y3.y_2): the controller's package.
package y3;

public class y_2
{
    public final String a;

    public y_2(String packageName)
    {
        a = packageName;
    }
}
