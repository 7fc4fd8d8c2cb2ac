package app.dispatch2;

/** Holds a runnable that is to run once; DispatchRunnable kind 1 runs it and then clears it. */
public class PendingRunnableHolder {
    public Runnable runnable;

    public PendingRunnableHolder(Runnable runnable) {
        this.runnable = runnable;
    }
}
