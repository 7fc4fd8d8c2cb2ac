// Stand-in for the emoji initializer's background loader (obfuscated k.a_2): the context it loads with.
package k;

import android.content.Context;

public class a_2
{
    public final Context E;

    public a_2(Context context)
    {
        E = context;
    }
}
