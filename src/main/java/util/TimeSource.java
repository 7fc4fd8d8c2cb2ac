package util;

// A source of time for analytics; callers only pass it on.
public interface TimeSource {
}
