package geometry;

/** A pointer position, x and y packed as floats in the high and low 32 bits. */
public final class Position {
    public final long packed;

    public Position(long packed) {
        this.packed = packed;
    }

    public static float getX(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float getY(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
