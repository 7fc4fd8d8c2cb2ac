/*
 * Holds the text layout of one paragraph; it adds no behavior.
 */
package text;

import layout.TextLayoutInfo;

/** One laid-out paragraph. */
public final class ParagraphLayout {
    public final TextLayoutInfo textLayout;

    public ParagraphLayout(TextLayoutInfo textLayout) {
        this.textLayout = textLayout;
    }
}
