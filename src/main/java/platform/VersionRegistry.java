package platform;

import java.util.HashSet;
import java.util.Set;

/**
 * The library versions registered for the whole process; instance is the one shared registry.
 */
public final class VersionRegistry {
    public static volatile VersionRegistry instance;
    public final Set<LibraryVersion> versions;

    public VersionRegistry(int initialCapacity) {
        this.versions = new HashSet<>(initialCapacity);
    }
}
