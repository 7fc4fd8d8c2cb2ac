// Stand-in for the support library's small posted task (obfuscated g_2): kind 2 marks the token being recreated, kind 3 unregisters the recreation callbacks.
package android.support.v4.media;

import android.app.Application;
import compat.RecreationCallbacks;

public final class g_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public g_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecreationCallbacks) first).currentlyRecreatingToken = second;
        } else if (kind == 3) {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) second);
        }
    }
}
