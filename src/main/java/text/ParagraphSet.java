package text;

import java.util.ArrayList;

/** The laid-out paragraphs of a text, top to bottom, and their total height. */
public final class ParagraphSet {
    public final ArrayList entries;
    public final float height;

    public ParagraphSet(ArrayList entries, float height) {
        this.entries = entries;
        this.height = height;
    }
}
