/*
 * Joins the string forms of a list's items with a separator.
 */
package texts;

import java.util.List;

public final class TextJoin {
    private TextJoin() {
    }

    /** The string forms of items, joined with separator. */
    public static String join(List<?> items, String separator) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // The separator goes only between items: ["a", "b"] with ", " gives "a, b", and an
            // empty list gives "".
            if (i > 0) {
                joined.append(separator);
            }
            joined.append(items.get(i));
        }
        return joined.toString();
    }
}
