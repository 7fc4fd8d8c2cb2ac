package sorting;

import timing.TimedEntry;

public final class EntryOrdering {
    // Orders entries by their start time.
    public static final collect.Comparison<TimedEntry> BY_START = (first, second) -> Long.compare(first.timeUs, second.timeUs);

    private EntryOrdering() {
    }
}
