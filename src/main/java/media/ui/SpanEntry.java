/*
 * Records one span object with the start and end positions it was set at.
 */
package media.ui;

public final class SpanEntry {
    public final Object span;
    public final int start;
    public final int end;

    public SpanEntry(Object span, int start, int end) {
        this.span = span;
        this.start = start;
        this.end = end;
    }
}
