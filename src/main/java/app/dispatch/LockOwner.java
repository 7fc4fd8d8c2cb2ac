package app.dispatch;

/** Owns the lock that DispatchRunnable kind 20 waits for. */
public class LockOwner {
    public final Object lock = new Object();
}
