// Stand-in for the fragment library's special-effects controller (obfuscated r3.l_2): the container it runs in.
package r3;

import android.view.ViewGroup;

public class l_2
{
    public final ViewGroup a;

    public l_2(ViewGroup container)
    {
        a = container;
    }
}
