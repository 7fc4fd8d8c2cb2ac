/*
 * Folds a long into an int by XORing its high and low 32 bits.
 */
package hashing;

public final class Hashes {
    private Hashes() {
    }

    public static int ofLong(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
