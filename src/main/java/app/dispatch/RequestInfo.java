package app.dispatch;

import android.os.Handler;

/**
 * A session request's origin: its result is delivered on this handler.
 */
public final class RequestInfo {
    public final Handler handler;

    public RequestInfo(Handler handler) {
        this.handler = handler;
    }
}
