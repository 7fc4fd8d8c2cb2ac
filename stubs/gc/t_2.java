// Stand-in for the emoji library's loaded metadata (obfuscated gc.t_2): the font data read from the provider.
package gc;

import java.nio.ByteBuffer;

public class t_2
{
    public final ByteBuffer a;

    public t_2(ByteBuffer data)
    {
        a = data;
    }
}
