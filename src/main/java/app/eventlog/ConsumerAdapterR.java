/*
 * Listener event that takes its kind as the first constructor argument; invoke casts the listener
 * to EventListener and calls getClass.
 */
package app.eventlog;

public final class ConsumerAdapterR implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterR(int kind, EventContext eventContext, boolean z) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0, 1, 2 and the default share one body, so a listener that is not an EventListener
        // throws ClassCastException whatever the kind.
        switch (this.kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            case 1:
                ((EventListener) listener).getClass();
                return;
            case 2:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
                return;
        }
    }
}
