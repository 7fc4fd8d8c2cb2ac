/*
 * Listener event built from a context, load info and load data, whose invoke casts the listener to
 * EventListener and calls getClass.
 */
package app.eventlog;

public final class ConsumerAdapterN implements util.ListenerEvent {
    public final int kind;

    public ConsumerAdapterN(EventContext eventContext, source.LoadInfo loadInfo, source.LoadData loadData, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0, kind 1 and any other value take identical branches, so an unexpected kind still
        // reaches the same cast.
        switch (kind) {
            case 0:
                ((EventListener) listener).getClass();
                return;
            case 1:
                ((EventListener) listener).getClass();
                return;
            default:
                ((EventListener) listener).getClass();
                return;
        }
    }
}
