package app.dispatch;

import media.BatchTask;

/**
 * Delivers the result of a batch task to the request's callback.
 */
public final class CallbackTask implements Runnable {
    public final RequestInfo requestInfo;
    public final ResultCallback callback;
    public final BatchTask task;

    public CallbackTask(RequestInfo requestInfo, ResultCallback callback, BatchTask task) {
        this.requestInfo = requestInfo;
        this.callback = callback;
        this.task = task;
    }

    @Override
    public void run() {
        callback.onResult(requestInfo, task.result());
    }
}
