package builder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.descriptor.FieldDescriptor;

/**
 * Builds a FieldDescriptor: its name and the properties added, in a map sized for the expected
 * count.
 */
public final class DescriptorBuilder {
    private final String name;
    private final Map<Object, Object> properties;

    public DescriptorBuilder(String name, int expectedProperties) {
        this.name = name;
        this.properties = new HashMap<>(expectedProperties);
    }

    public DescriptorBuilder withProperty(Object key, Object value) {
        properties.put(key, value);
        return this;
    }

    public FieldDescriptor build() {
        return new FieldDescriptor(name, Collections.unmodifiableMap(new HashMap<>(properties)));
    }
}
