/*
 * Listener event whose invoke casts each listener to EventListener and calls getClass, with the
 * branch picked by the kind passed last to the constructor.
 */
package app.eventlog;

public final class ConsumerAdapterO implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterO(EventContext eventContext, int i, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // All five branches, kinds 0 through 3 and the default, do the same cast, so any int kind
        // is accepted.
        switch (kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            case 1:
                ((EventListener) listener).getClass();
                return;
            case 2:
                ((EventListener) listener).getClass();
                return;
            case 3:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
                return;
        }
    }
}
