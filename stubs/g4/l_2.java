// Stand-in for the media library's data-source bitmap loader (obfuscated g4.l_2): the context it loads with.
package g4;

import android.content.Context;

public class l_2
{
    public final Context a;

    public l_2(Context context)
    {
        a = context;
    }
}
