package collect;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A list that cannot be changed after it is made.
 */
public abstract class FrozenList<E> extends AbstractList<E> {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator<>(Collections.emptyList());

    @Override
    public Iterator<E> iterator() {
        return new FrozenListIterator<>(this);
    }
}
