package app.eventlog;

// Listens to playback analytics events.
public interface EventListener {

}
