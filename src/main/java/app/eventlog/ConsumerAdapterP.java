/*
 * Listener event built with a context, a long value and a kind, whose invoke casts the listener to
 * EventListener and calls getClass.
 */
package app.eventlog;

public final class ConsumerAdapterP implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterP(EventContext eventContext, long value, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // Kinds 0, 1, 2 and any other value run the same body, so an unknown kind still reaches
        // the cast.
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
