package collect;

import java.util.Comparator;

// A ranking of values, highest first or by any other rule its maker picks.
public interface Ranking<T> extends Comparator<T> {
}
