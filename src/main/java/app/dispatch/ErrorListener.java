package app.dispatch;

// Receives an error.
public interface ErrorListener {
    void fail(ErrorInfo info);
}
