package app.dispatch;

// Runs a command on the given object.
public interface Invoker {
    void invokeVoid(Object obj);
}
