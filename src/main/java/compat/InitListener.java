/*
 * Runs a step when its activity gets a context; only kind 1 does anything, and then it calls
 * component() on the target.
 */
package compat;

import android.content.Context;

import media.ui.HiltComponentActivity;

/**
 * Runs when its activity gets its context; kind 1 injects a HiltComponentActivity once.
 */
public final class InitListener {
    public final Object target;
    public final int kind;

    public InitListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onContextAvailable(Context context) {
        if (kind == 1) {
            HiltComponentActivity activity = (HiltComponentActivity) target;
            // The injected flag makes component() run at most once per activity, even if the
            // listener is called again.
            if (!activity.injected) {
                activity.injected = true;
                activity.component();
            }
        }
    }
}
