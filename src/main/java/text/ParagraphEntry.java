package text;

/** One paragraph of a text: its character range [start, end) and its vertical span [top, bottom). */
public final class ParagraphEntry {
    public final ParagraphLayout paragraph;
    public final int start;
    public final int end;
    public final float top;
    public final float bottom;

    public ParagraphEntry(ParagraphLayout paragraph, int start, int end, float top, float bottom) {
        this.paragraph = paragraph;
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }
}
