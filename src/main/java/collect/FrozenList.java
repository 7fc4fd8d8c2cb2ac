package collect;

import java.util.AbstractList;
import java.util.Iterator;

/**
 * A list that cannot be changed after it is made.
 */
public abstract class FrozenList<E> extends AbstractList<E> {
    @Override
    public Iterator<E> iterator() {
        return new FrozenListIterator<>(this);
    }
}
