package source;

// An item of a media source; callers only pass it on.
public final class SourceItem {
}
