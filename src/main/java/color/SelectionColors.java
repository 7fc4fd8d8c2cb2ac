/*
 * SelectionColors is an immutable pair of packed long colors, one for the selection handle and one
 * for the selection background. Equality compares each color through ColorOps.isEqual, hashing
 * mixes the two with Hashes.ofLong, and toString prints both colors in readable form.
 */
package color;

import graphics.ColorOps;

import hashing.Hashes;

import text.ColorText;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionColors)) return false;
        SelectionColors that = (SelectionColors) other;
        if (!ColorOps.isEqual(this.selectionHandleColor, that.selectionHandleColor)) return false;
        if (!ColorOps.isEqual(this.selectionBackgroundColor, that.selectionBackgroundColor))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = ColorOps.stableFlags;
        // The result is 31 times the handle hash plus the background hash, so swapping the two
        // colors usually changes the hash.
        result = 31 * Hashes.ofLong(this.selectionHandleColor);
        result = result + Hashes.ofLong(this.selectionBackgroundColor);
        return result;
    }

    @Override
    public final String toString() {
        // The handle color is appended by ColorText together with the next label, and the
        // background color is appended through ColorOps.describe.
        StringBuilder builder = new StringBuilder("SelectionColors(selectionHandleColor=");
        ColorText.appendColor(this.selectionHandleColor, builder, ", selectionBackgroundColor=");
        return builder.append((Object) ColorOps.describe(this.selectionBackgroundColor)).append(')').toString();
    }
}
