package analytics;

/**
 * Collects analytics events, timing them with its time source.
 */
public final class EventCollector {
    public final util.TimeSource timeSource;

    public EventCollector(util.TimeSource timeSource) {
        this.timeSource = timeSource;
    }
}
