package app.eventlog;

// The context of a playback analytics event; callers only pass it on.
public final class EventContext {
}
