package search;

import java.util.List;

import text.ParagraphEntry;

public final class ParagraphSearch {
    private ParagraphSearch() {
    }

    /** Binary search for the paragraph whose [top, bottom) holds y; entries run top to bottom. */
    public static int indexForY(List entries, float y) {
        int low = 0;
        int high = entries.size() - 1;
        while (low < high) {
            int middle = (low + high) >>> 1;
            ParagraphEntry entry = (ParagraphEntry) entries.get(middle);
            if (y < entry.top) {
                high = middle - 1;
            } else if (y >= entry.bottom) {
                low = middle + 1;
            } else {
                return middle;
            }
        }
        return low;
    }
}
