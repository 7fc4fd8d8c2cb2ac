package collect;

/**
 * A frozen list over a copy of the given elements.
 */
public final class RegularFrozenList<E> extends FrozenList<E> {
    public static final RegularFrozenList EMPTY = new RegularFrozenList<>(new Object[0]);
    private final Object[] elements;

    public RegularFrozenList(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
