package screens;

import android.view.View;
import java.util.List;

public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** Gives every view in views the visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void setVisibility(int visibility, List<View> views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }
}
