package app.dispatch;

/**
 * Receives the result of a session request.
 */
public interface ResultCallback {
    void onResult(RequestInfo requestInfo, Object result);
}
