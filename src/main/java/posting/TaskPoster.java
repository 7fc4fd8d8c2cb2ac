package posting;

/** Posts task on executor (a SerialExecutor). */
public class TaskPoster {
    public final Object executor;
    public final Runnable task;

    public TaskPoster(Object executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}
