// Stand-in for the media library's video event dispatcher (obfuscated s4.w_2): the listener it reports to.
package s4;

public class w_2
{
    public final x_2 b;

    public w_2(x_2 listener)
    {
        b = listener;
    }
}
