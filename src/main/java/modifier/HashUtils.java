package modifier;

public final class HashUtils {
    /** Adds the value's hash (0 for null) to hash, then multiplies by multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
