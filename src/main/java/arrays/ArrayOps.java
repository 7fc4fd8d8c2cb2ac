package arrays;

import java.util.Arrays;

public final class ArrayOps {
    private ArrayOps() {
    }

    public static void clear(Object[] array) {
        Arrays.fill(array, null);
    }

    /**
     * Copies source[startIndex, endIndex) into destination at destinationOffset. The ranges may
     * overlap.
     */
    public static void copyInto(int destinationOffset, int startIndex, int endIndex,
            Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    /**
     * copyInto with some arguments left at their defaults: mask bit 2 leaves the destination
     * offset at 0 (otherwise it is offset), bit 4 leaves the start index at 0 (otherwise it is
     * offset too). endIndex ends the copy.
     */
    public static void copyIntoMasked(Object[] source, Object[] destination, int offset,
            int endIndex, int mask) {
        int destinationOffset = (mask & 2) != 0 ? 0 : offset;
        int startIndex = (mask & 4) != 0 ? 0 : offset;
        copyInto(destinationOffset, startIndex, endIndex, source, destination);
    }
}
