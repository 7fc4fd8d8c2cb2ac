package lambdas;

public final class ValueUtils {
    // Bit 0 of a change-flag word is the force bit; each parameter then takes three bits, the
    // lower two holding its state (0 uncertain, 1 same, 2 different, 3 static).
    private static final int STATE_LOW_BITS = 0x12492492;
    private static final int STATE_HIGH_BITS = STATE_LOW_BITS << 1;

    private ValueUtils() {
    }

    /**
     * Flags for re-running a call with the arguments it already saw: a "different" state becomes
     * "same", every other state and bit stays.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & STATE_LOW_BITS;
        int high = flags & STATE_HIGH_BITS;
        return (flags & ~(STATE_LOW_BITS | STATE_HIGH_BITS)) | low | (high >>> 1) | ((low << 1) & high);
    }

    /** Packs x into the high and y into the low 32 bits, as geometry.Position reads them. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
