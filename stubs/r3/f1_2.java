// Stand-in for the fragment library's transition helper (obfuscated r3.f1_2): a view's on-screen bounds as the epicenter.
package r3;

import android.graphics.Rect;
import android.view.View;

public class f1_2
{
    /** Sets the rect to the view's bounds on screen. */
    public static void g(View view, Rect epicenter)
    {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        epicenter.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
