package collect;

import java.util.Comparator;

// An order over values.
public interface Comparison<T> extends Comparator<T> {
}
