package common;

// An object that writes itself to a Bundle.
public interface Bundleable {
    android.os.Bundle toBundle();
}
