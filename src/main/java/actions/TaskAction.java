package actions;

import posting.TaskPoster;

/** A Runnable that picks its work from kind: 29 runs a TaskPoster's task. */
public final class TaskAction implements Runnable {
    private final int kind;
    private final Object target;

    public TaskAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((TaskPoster) target).task.run();
        }
    }
}
