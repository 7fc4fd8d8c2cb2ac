package text;

import graphics.ColorOps;

public final class ColorText {
    private ColorText() {
    }

    /**
     * Appends the color's description, then the text that follows it.
     */
    public static void appendColor(long color, StringBuilder builder, String following) {
        builder.append(ColorOps.describe(color)).append(following);
    }
}
