package graphics;

/**
 * Colors packed as longs: an sRGB color holds its ARGB bytes in the upper 32 bits.
 */
public final class ColorOps {
    public static final int stableFlags = 0;

    private ColorOps() {
    }

    public static boolean isEqual(long color, long other) {
        return color == other;
    }

    /**
     * The same color with its alpha replaced, rounded to the nearest of 256 steps.
     */
    public static long withAlpha(long color, float alpha) {
        long alphaByte = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & ~(0xFFL << 56)) | (alphaByte << 56);
    }

    public static String describe(long color) {
        return "Color(" + component(color, 48) + ", " + component(color, 40) + ", "
                + component(color, 32) + ", " + component(color, 56) + ", sRGB IEC61966-2.1)";
    }

    private static float component(long color, int shift) {
        return ((color >>> shift) & 0xFF) / 255f;
    }
}
