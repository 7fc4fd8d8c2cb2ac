/*
 * Listener event with two constructors whose invoke casts the listener to EventListener and calls
 * getClass under a kind-selected branch.
 */
package app.eventlog;

public final class ConsumerAdapterT implements util.ListenerEvent {
    public final int kind;

    /**
     * This overload always sets kind 1 whatever i is, while the four-argument constructor below
     * takes the kind from its caller.
     */
    public ConsumerAdapterT(int i, EventContext eventContext, boolean z) {
        this.kind = 1;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            case 1:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
        }
    }

    public ConsumerAdapterT(EventContext eventContext, boolean z, int i, int kind) {
        this.kind = kind;
    }
}
