package semantics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The semantics properties of one node, in the order they were set. */
public class SemanticsConfiguration implements Iterable<Map.Entry<SemanticsKey<?>, Object>> {
    private final Map<SemanticsKey<?>, Object> values = new LinkedHashMap<>();
    /** Set when the node's merged semantics take in those of its descendants. */
    public boolean isMergingSemanticsOfDescendants;

    public boolean isMerging() {
        return isMergingSemanticsOfDescendants;
    }

    public <T> void set(SemanticsKey<T> key, T value) {
        values.put(key, value);
    }

    public boolean contains(SemanticsKey<?> key) {
        return values.containsKey(key);
    }

    public Object get(SemanticsKey<?> key) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("Key not in config: " + key);
        }
        return values.get(key);
    }

    @Override
    public Iterator<Map.Entry<SemanticsKey<?>, Object>> iterator() {
        return values.entrySet().iterator();
    }

    /** A copy of this configuration taking in child's properties: lists are appended, other values kept from this one. */
    SemanticsConfiguration mergedWith(SemanticsConfiguration child) {
        SemanticsConfiguration merged = new SemanticsConfiguration();
        merged.values.putAll(values);
        merged.isMergingSemanticsOfDescendants = isMergingSemanticsOfDescendants;
        for (Map.Entry<SemanticsKey<?>, Object> entry : child) {
            Object own = merged.values.get(entry.getKey());
            if (own == null) {
                merged.values.put(entry.getKey(), entry.getValue());
            } else if (own instanceof List && entry.getValue() instanceof List) {
                List<Object> joined = new ArrayList<>((List<?>) own);
                joined.addAll((List<?>) entry.getValue());
                merged.values.put(entry.getKey(), joined);
            }
        }
        return merged;
    }
}
