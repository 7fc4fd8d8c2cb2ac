package transport;

/**
 * Where events are uploaded: the backend's name and the upload priority.
 */
public final class TransportTarget {
    public final String backendName;
    public final int priority;

    public TransportTarget(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
