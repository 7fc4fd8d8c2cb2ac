package collection;

import java.util.Arrays;

/** A small set kept in an array: elements are array[0 .. count). */
public class CompactSet<E> {
    public Object[] array;
    public int count;

    public CompactSet(int capacity) {
        array = new Object[capacity];
    }

    /** Adds element; false when it was already there. */
    public boolean add(E element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (count == array.length) {
            array = Arrays.copyOf(array, Math.max(4, count * 2));
        }
        array[count++] = element;
        return true;
    }

    /** Removes element; false when it was not there. */
    public boolean remove(E element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        System.arraycopy(array, index + 1, array, index, count - index - 1);
        array[--count] = null;
        return true;
    }

    private int indexOf(Object element) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null ? element == null : array[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }
}
