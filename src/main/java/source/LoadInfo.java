package source;

// Describes one load of media data; callers only pass it on.
public final class LoadInfo {
}
