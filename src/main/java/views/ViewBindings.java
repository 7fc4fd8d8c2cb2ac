// Stand-in for the view binding library's child lookup.
package views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    /**
     * Each direct child's findViewById is tried in order and the first hit wins, so rootView's own
     * id never matches; a root that is not a ViewGroup yields null.
     */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
