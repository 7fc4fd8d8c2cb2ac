package futures;

/** A task waiting for a number of parts; it completes when remaining reaches 0. Fields are guarded by lock. */
public class AggregateTask {
    public final Object lock = new Object();
    public int remaining;
    public boolean cancelled;
    public boolean completed;
    public Throwable failure;

    public AggregateTask(int remaining) {
        this.remaining = remaining;
    }

    public void complete() {
        completed = true;
    }

    public void fail(Throwable failure) {
        this.failure = failure;
    }
}
