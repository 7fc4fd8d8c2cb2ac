/*
 * Listener event built from a context, a track format, a reuse evaluation and a kind, whose invoke
 * casts the listener to EventListener.
 */
package app.eventlog;

public final class ConsumerAdapterU implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterU(EventContext eventContext, media.TrackFormat format, decoder.ReuseEvaluation evaluation, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 and all other kinds run the same cast and getClass call.
        switch (this.kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
        }
    }
}
