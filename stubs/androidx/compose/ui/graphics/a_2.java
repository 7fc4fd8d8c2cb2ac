// Stand-in for the UI toolkit's color helpers (obfuscated androidx.compose.ui.graphics.a_2): packs an ARGB int into a color long.
package androidx.compose.ui.graphics;

public final class a_2 {
    private a_2() {
    }

    /**
     * An sRGB color from its 32-bit ARGB value: the ARGB bytes go to the upper 32 bits.
     */
    public static long c(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
