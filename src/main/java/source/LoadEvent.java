package source;

/**
 * One load of a media source, told to listeners as it starts, completes, is canceled or fails.
 */
public final class LoadEvent {
}
