/*
 * Pairs a name with a map of properties and compares instances by both, so two descriptors are
 * equal only when name and map are equal. Instances come from the constructor, from
 * withoutProperties, or from the DescriptorBuilder that builder returns.
 */
package app.descriptor;

import builder.DescriptorBuilder;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final Map properties;
    public final String name;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static DescriptorBuilder builder(String name) {
        return new DescriptorBuilder(name, 2);
    }

    public static FieldDescriptor withoutProperties(String name) {
        // Collections.emptyMap is an immutable empty map, so properties is non-null on this path.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public final  boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        if (this.name.equals(other.name) && this.properties.equals(other.properties)) {
            return true;
        }
        return false;
    }

    @Override
    public final  int hashCode() {
        // Example: a name hash of 2 and a map hash of 5 give 5 + 2 * 31 = 67.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final  String toString() {
        // Only the map's values are printed, not its keys.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
