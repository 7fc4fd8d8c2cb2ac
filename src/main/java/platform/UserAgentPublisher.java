package platform;

import java.util.Set;

/**
 * Publishes the user agent made from the libraries' versions and those in the registry.
 */
public final class UserAgentPublisher {
    public final Set versions;
    public final VersionRegistry registry;

    public UserAgentPublisher(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
