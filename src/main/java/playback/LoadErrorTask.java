/*
 * Holds one load failure and hands it to a listener when run, so the callback can be posted and
 * run later. run passes the dispatcher's count and its primary, cast to PeriodId, along with the
 * stored event, data, error and canceled flag. kind is stored but not read by run.
 */
package playback;

import color.ComplexColor;

import java.io.IOException;

import source.LoadData;
import source.LoadEvent;
import source.PeriodId;
import source.SourceListener;

/**
 * Kind 1: tells one listener that a load of the dispatcher's period failed.
 */
public final class LoadErrorTask implements Runnable {
    public final ComplexColor dispatcher;
    public final SourceListener listener;
    public final LoadEvent loadEvent;
    public final LoadData loadData;
    public final IOException error;
    public final boolean wasCanceled;
    public final int kind;

    public LoadErrorTask(ComplexColor dispatcher, SourceListener listener, LoadEvent loadEvent,
            LoadData loadData, IOException error, boolean wasCanceled, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEvent = loadEvent;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dispatcher's fields are read when the task runs, not when it is built; a primary
        // that is not a PeriodId throws ClassCastException here.
        listener.onLoadError(dispatcher.count, (PeriodId) dispatcher.primary, loadEvent, loadData,
                error, wasCanceled);
    }
}
