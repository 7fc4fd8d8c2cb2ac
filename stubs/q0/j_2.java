// Stand-in for the fragment library's operation states (obfuscated q0.j_2): puts a view in a final state.
package q0;

import android.view.View;
import android.view.ViewGroup;

/**
 * Sets the view to the numbered final state; an unlisted number changes nothing.
 */
public final class j_2
{
    public static final int REMOVED = 1;
    public static final int VISIBLE = 2;
    public static final int GONE = 3;
    public static final int INVISIBLE = 4;

    public static void c(int state, View view)
    {
        switch (state)
        {
            case REMOVED:
                if (view.getParent() instanceof ViewGroup)
                {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case VISIBLE:
                view.setVisibility(View.VISIBLE);
                break;
            case GONE:
                view.setVisibility(View.GONE);
                break;
            case INVISIBLE:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
