// Stand-in for the drag helper the material side sheet moves its view with.
package com.google.android.material.sidesheet;

import android.view.View;
import android.widget.OverScroller;

public class SheetDragHelper {
    private final View view;
    private final OverScroller scroller;

    public SheetDragHelper(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    /** Starts moving the view horizontally to finalLeft. */
    public void settleTo(int finalLeft) {
        scroller.startScroll(view.getLeft(), 0, finalLeft - view.getLeft(), 0);
    }

    /** Moves the view one step on; true while the settle animation still runs. */
    public boolean isSettling() {
        if (!scroller.computeScrollOffset()) {
            return false;
        }
        view.offsetLeftAndRight(scroller.getCurrX() - view.getLeft());
        return !scroller.isFinished();
    }
}
