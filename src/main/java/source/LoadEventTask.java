/*
 * Runs on a handler to tell one listener about one load event. The window index comes from the
 * dispatcher's count and the period from its primary, cast to PeriodId. Kind 0 calls onLoadStarted
 * and kind 1 calls onLoadCompleted.
 */
package source;

import color.ComplexColor;

/**
 * Tells one listener of a load event for the dispatcher's period. Kind 0 is started, 1 completed
 * and 2 canceled.
 */
public final class LoadEventTask implements Runnable {
    public final ComplexColor dispatcher;
    public final SourceListener listener;
    public final LoadEvent loadEvent;
    public final LoadData loadData;
    public final int kind;

    public LoadEventTask(ComplexColor dispatcher, SourceListener listener, LoadEvent loadEvent,
            LoadData loadData, int kind) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.loadEvent = loadEvent;
        this.loadData = loadData;
        this.kind = kind;
    }

    @Override
    public void run() {
        int windowIndex = dispatcher.count;
        PeriodId periodId = (PeriodId) dispatcher.primary;
        switch (kind) {
            case 0:
                listener.onLoadStarted(windowIndex, periodId, loadEvent, loadData);
                break;
            case 1:
                listener.onLoadCompleted(windowIndex, periodId, loadEvent, loadData);
                break;
            // Any kind other than 0 or 1 goes to onLoadCanceled, not only 2.
            default:
                listener.onLoadCanceled(windowIndex, periodId, loadEvent, loadData);
                break;
        }
    }
}
