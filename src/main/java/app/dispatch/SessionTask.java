package app.dispatch;

// A task run on a session with its result callback.
public interface SessionTask {
    void accept(ResultCallback callback);
}
