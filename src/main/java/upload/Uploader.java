package upload;

/**
 * Uploads stored events; it reads the time from its clock and keeps its state in the event store.
 */
public final class Uploader {
    public final time.Clock clock;
    public final store.EventStore eventStore;

    public Uploader(time.Clock clock, store.EventStore eventStore) {
        this.clock = clock;
        this.eventStore = eventStore;
    }
}
