package layout;

import android.text.Layout;

/**
 * A platform layout with the padding above its first line and the horizontal shift of its last
 * line.
 */
public final class TextLayoutInfo {
    public final Layout layout;
    public final int topPadding;
    public final int lineCount;
    public final float horizontalShift;
    public final float horizontalExtra;

    public TextLayoutInfo(Layout layout, int topPadding, float horizontalShift, float horizontalExtra) {
        this.layout = layout;
        this.topPadding = topPadding;
        this.lineCount = layout.getLineCount();
        this.horizontalShift = horizontalShift;
        this.horizontalExtra = horizontalExtra;
    }
}
