package app.dispatch;

/**
 * Pending requests of one caller, answered through its request info.
 */
public final class RequestQueue {
    public final RequestInfo requestInfo;

    public RequestQueue(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }
}
