/*
 * Listener event that copies the load data's data type into a MetricsListener's errorDataType when
 * invoked.
 */
package app.eventlog;

import java.io.IOException;

public final class TrackerStateSetter implements util.ListenerEvent {
    public final source.LoadData loadData;

    public TrackerStateSetter(EventContext eventContext, source.LoadInfo loadInfo, source.LoadData loadData, IOException error, boolean canceled) {
        this.loadData = loadData;
    }

    @Override
    public final void invoke(Object listener) {
        // The listener must be a MetricsListener, or the cast throws ClassCastException.
        MetricsListener metricsListener = (MetricsListener) ((EventListener) listener);
        metricsListener.errorDataType = this.loadData.dataType;
    }
}
