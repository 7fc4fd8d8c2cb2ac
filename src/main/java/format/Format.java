package format;

/**
 * The format of a track's media.
 */
public final class Format {
}
