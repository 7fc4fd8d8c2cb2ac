/*
 * Wraps each posted task so that, once it returns or throws, the next queued task goes to the
 * backing executor. active is non-null while a task is handed off, so post starts the chain only
 * when idle; the last task resets active to null.
 */
package execution;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs posted tasks one after another, in order, on a backing executor. */
public class SerialExecutor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void post(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
