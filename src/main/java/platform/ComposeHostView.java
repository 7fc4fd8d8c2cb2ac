package platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import semantics.SemanticsOwner;

/** The view hosting a semantics tree, holding a hover exit that waits to be replayed. */
public class ComposeHostView extends FrameLayout {
    public final SemanticsOwner semanticsOwner;
    public final SnapshotObserver snapshotObserver = new SnapshotObserver();
    public boolean hoverExitPending;
    public MotionEvent lastMotionEvent;

    public ComposeHostView(Context context, SemanticsOwner semanticsOwner) {
        super(context);
        this.semanticsOwner = semanticsOwner;
    }

    /** Handles a hover event as the view's own hover handling does. */
    public boolean handleMotionEvent(MotionEvent event) {
        return onHoverEvent(event);
    }
}
