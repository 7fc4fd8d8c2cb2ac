package timing;

/**
 * An entry spanning a time range, in microseconds.
 */
public final class TimedEntry {
    public final long timeUs;
    public final long endTimeUs;

    public TimedEntry(long timeUs, long endTimeUs) {
        this.timeUs = timeUs;
        this.endTimeUs = endTimeUs;
    }
}
