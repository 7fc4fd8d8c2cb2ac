package jobs;

/** Holds a job to run. */
public class JobRunner {
    public final Runnable job;

    public JobRunner(Runnable job) {
        this.job = job;
    }

    public static void runJob(JobRunner runner) {
        runner.job.run();
    }
}
