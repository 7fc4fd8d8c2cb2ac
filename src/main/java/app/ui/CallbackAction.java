package app.ui;

import platform.ScrollObservation;
import platform.SemanticsAccessibilityBridge;

/** A Runnable that picks its work from kind: 10 sends the scroll event of a ScrollObservation through its bridge. */
public final class CallbackAction implements Runnable {
    private final Object scope;
    private final int kind;
    private final Object target;

    public CallbackAction(Object scope, int kind, Object target) {
        this.scope = scope;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((SemanticsAccessibilityBridge) target).sendScrollEvent((ScrollObservation) scope);
        }
    }
}
