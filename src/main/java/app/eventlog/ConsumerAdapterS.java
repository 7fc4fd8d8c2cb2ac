/*
 * Listener event carrying a kind from its constructor; invoke casts the listener to EventListener
 * and calls getClass in both branches.
 */
package app.eventlog;

public final class ConsumerAdapterS implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterS(EventContext eventContext, String str, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
        }
    }
}
