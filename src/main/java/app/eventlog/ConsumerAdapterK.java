/*
 * Listener event that casts each listener it is given to EventListener and calls getClass on it.
 */
package app.eventlog;

public final class ConsumerAdapterK implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterK(EventContext eventContext, track.TrackInfo trackInfo, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 and every other value run the same body, so only the listener's type decides
        // whether the cast succeeds.
        switch (kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
        }
    }
}
