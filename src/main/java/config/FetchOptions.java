package config;

// Options of a page fetch; callers only pass them on.
public final class FetchOptions {
}
