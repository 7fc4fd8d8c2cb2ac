package app.dispatch;

import media.Consumer;

/**
 * Receives each value that is dropped or replaced, so it can be released.
 */
public interface ValueReleaser extends Consumer {
}
