package util;

// Marks an object taking part in a lifecycle; it declares no calls.
public interface Lifecycle {

}
