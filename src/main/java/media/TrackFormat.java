package media;

// The format of a media track; callers only pass it on.
public final class TrackFormat {
}
