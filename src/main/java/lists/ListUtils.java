package lists;

import java.util.List;

/** Small helpers over lists. */
public final class ListUtils {
    private ListUtils() {
    }

    /** The first element, or null when the list is empty. */
    public static Object firstOrNull(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The index of the last element (-1 for an empty list). */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
