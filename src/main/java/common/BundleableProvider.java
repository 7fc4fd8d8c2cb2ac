package common;

// Reads an object back from its Bundle.
public interface BundleableProvider {
    Bundleable fromBundle(android.os.Bundle bundle);
}
