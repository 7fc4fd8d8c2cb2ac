package analytics;

// An analytics event record; callers only pass it on.
public final class EventRecord {
}
