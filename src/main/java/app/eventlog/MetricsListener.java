package app.eventlog;

/**
 * Listener that keeps playback metrics, such as the data type of the last failed load.
 */
public class MetricsListener implements EventListener {
    public int errorDataType;
}
