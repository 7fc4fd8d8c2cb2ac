package app.eventlog;

/** Identifies the player a DRM session is set up for. */
public final class PlayerId {
}
