package util;

public final class TimeUtil {
    private TimeUtil() {
    }

    // Milliseconds to microseconds; the unset time -9223372036854775807 and end of source Long.MIN_VALUE stay as they are.
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
