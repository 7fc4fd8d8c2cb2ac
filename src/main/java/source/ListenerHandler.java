package source;

import android.os.Handler;

/**
 * A listener with the handler its events are delivered on.
 */
public final class ListenerHandler {
    public final Handler handler;
    public final SourceListener listener;

    public ListenerHandler(Handler handler, SourceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
