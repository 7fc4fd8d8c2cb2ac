package timing;

public final class EntryComparators {
    // Ranks entries by their time.
    public static final collect.Ranking<TimedEntry> BY_TIME = (first, second) -> Long.compare(first.timeUs, second.timeUs);

    private EntryComparators() {
    }
}
