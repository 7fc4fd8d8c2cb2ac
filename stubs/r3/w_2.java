// Stand-in for the fragment library's fragment (obfuscated r3.w_2): its view.
package r3;

import android.view.View;

public class w_2
{
    public final View i0;

    public w_2(View view)
    {
        i0 = view;
    }
}
