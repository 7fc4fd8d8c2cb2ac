package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

/** Holds callbacks that DispatchRunnable kind 2 runs. */
public class CallbackHost {
    public final List<Runnable> callbacks = new ArrayList<>();

    /** Runs every callback of host in the order they were added; a copy is walked, so callbacks may add more. */
    public static void runCallbacks(CallbackHost host) {
        for (Runnable callback : new ArrayList<>(host.callbacks)) {
            callback.run();
        }
    }
}
