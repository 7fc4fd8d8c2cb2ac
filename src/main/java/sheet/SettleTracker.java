package sheet;

import app.dispatch2.DispatchRunnable;
import com.google.android.material.sidesheet.SideSheetBehavior;

/** Keeps a side sheet settling toward targetState, one animation frame at a time. */
public class SettleTracker {
    public final SideSheetBehavior behavior;
    public int targetState;
    public boolean pending;
    private final Runnable continueSettling = new DispatchRunnable(25, this);

    public SettleTracker(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    /** Sets the state to settle to and posts the next settle step unless one is already pending. */
    public void settleTo(int state) {
        targetState = state;
        if (!pending) {
            behavior.sheet.postOnAnimation(continueSettling);
            pending = true;
        }
    }
}
