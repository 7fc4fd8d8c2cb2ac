package app.dispatch;

/** A task scheduled to run later; execute() runs it. */
public class ScheduledTask {
    private final Runnable task;

    public ScheduledTask(Runnable task) {
        this.task = task;
    }

    public void execute() {
        task.run();
    }
}
