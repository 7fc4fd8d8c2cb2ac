/*
 * Forward iterator over the slots of a CompactSet that are in use. It reads count and array on
 * each call, so it sees the set's current contents.
 */
package collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the elements of a CompactSet in order. */
public class CompactSetIterator<E> implements Iterator<E> {
    private final CompactSet<E> set;
    /**
     * Next slot to return; it starts at 0.
     */
    private int index;

    public CompactSetIterator(CompactSet<E> set) {
        this.set = set;
    }

    @Override
    public boolean hasNext() {
        return index < set.count;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E next() {
        // Throws instead of reading past count into slots the set has cleared.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (E) set.array[index++];
    }
}
