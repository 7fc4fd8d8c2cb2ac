package collect;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Walks a list in order; the list cannot be changed through it.
 */
public final class FrozenListIterator<E> implements Iterator<E> {
    private final List<E> list;
    private int index;

    public FrozenListIterator(List<E> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
