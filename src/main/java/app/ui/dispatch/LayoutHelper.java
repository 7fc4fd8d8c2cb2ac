package app.ui.dispatch;

import android.view.View;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    /** Measures and lays out view at its current size and place when it has asked for a layout. */
    public static void measureAndLayout(View view) {
        if (!view.isLayoutRequested()) {
            return;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }
}
