package app.dispatch;

/**
 * Raises the exception that an error description stands for. No method returns normally.
 */
public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void fail(Object value) {
        throw new IllegalStateException("Unexpected value: " + value);
    }

    public static void throwFor(ErrorInfo info) {
        throw new IllegalStateException(info.message);
    }

    public static void throwForRequest(RequestInfo requestInfo) {
        throw new IllegalStateException("Request failed: " + requestInfo);
    }
}
