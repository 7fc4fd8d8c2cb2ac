package tasks;

/**
 * A finished piece of work: its result, or the exception it failed with.
 */
public final class PendingTask {
    public final Object result;
    public final Exception exception;

    private PendingTask(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static PendingTask forResult(Object result) {
        return new PendingTask(result, null);
    }

    public static PendingTask forException(Exception exception) {
        return new PendingTask(null, exception);
    }
}
