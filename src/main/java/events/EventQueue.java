package events;

import java.util.ArrayDeque;

/** Events waiting to run, in order. */
public class EventQueue {
    public final ArrayDeque<Runnable> items = new ArrayDeque<>();

    /** Runs queued events in order until none is left, including events queued while draining. */
    public void drain() {
        Runnable event;
        while ((event = items.poll()) != null) {
            event.run();
        }
    }
}
