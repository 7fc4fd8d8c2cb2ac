package app.dispatch;

/**
 * An error to report: the target it is delivered to and its message.
 */
public final class ErrorInfo {
    public final Object target;
    public final String message;

    public ErrorInfo(Object target, String message) {
        this.target = target;
        this.message = message;
    }
}
