package source;

/**
 * A value kept for a span of positions.
 */
public final class SpanValue {
}
