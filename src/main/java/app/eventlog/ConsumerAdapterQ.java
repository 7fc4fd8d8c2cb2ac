/*
 * Listener event whose kind comes from which constructor is called rather than from an argument;
 * invoke casts the listener to EventListener.
 */
package app.eventlog;

public final class ConsumerAdapterQ implements util.ListenerEvent {
    public final int kind;

    /**
     * The int-then-long overload sets kind 1, which runs the default branch, while the
     * long-then-int overload below sets kind 0.
     */
    public ConsumerAdapterQ(EventContext eventContext, int count, long value) {
        this.kind = 1;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
        }
    }

    public ConsumerAdapterQ(EventContext eventContext, long value, int count) {
        this.kind = 0;
    }
}
