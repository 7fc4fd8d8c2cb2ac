package base;

/**
 * Outcome of one timestamp search step. Type 0: the target is in the frame at position. Type -1:
 * the position searched was too late, the target lies before timestamp/position. Type -2: the
 * position was too early, the target lies at or after timestamp/position.
 */
public final class SearchResult {
    public final int type;
    public final long timestamp;
    public final long position;

    public SearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SearchResult found(long position) {
        return new SearchResult(0, -1, position);
    }
}
