/*
 * Listener event whose invoke casts the listener to EventListener and calls getClass, picking one
 * of five identical branches by kind.
 */
package app.eventlog;

public final class ConsumerAdapterM implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterM(EventContext eventContext, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0 to 3 and the default all behave alike: a null listener throws
        // NullPointerException and a listener that is not an EventListener throws
        // ClassCastException.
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
            case 3:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
                return;
        }
    }
}
