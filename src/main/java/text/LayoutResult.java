package text;

/** The result of laying out a text: its paragraphs. */
public final class LayoutResult {
    public final ParagraphSet paragraphSet;

    public LayoutResult(ParagraphSet paragraphSet) {
        this.paragraphSet = paragraphSet;
    }
}
