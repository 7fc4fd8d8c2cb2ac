package app.dispatch;

// Queues a request for a controller.
public interface QueueApplier {
    Object queue(RequestInfo requestInfo, ResultCallback callback, int errorCode);
}
