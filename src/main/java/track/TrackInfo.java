package track;

// Describes a track; callers only pass it on.
public final class TrackInfo {
}
