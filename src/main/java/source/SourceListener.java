package source;

import java.io.IOException;

/**
 * Hears about the loads of one media source. windowIndex and periodId name the period the load
 * is for.
 */
public interface SourceListener {
    void onLoadStarted(int windowIndex, PeriodId periodId, LoadEvent loadEvent, LoadData loadData);

    void onLoadCompleted(int windowIndex, PeriodId periodId, LoadEvent loadEvent, LoadData loadData);

    void onLoadCanceled(int windowIndex, PeriodId periodId, LoadEvent loadEvent, LoadData loadData);

    void onLoadError(int windowIndex, PeriodId periodId, LoadEvent loadEvent, LoadData loadData,
            IOException error, boolean wasCanceled);

    void onLoadData(int windowIndex, PeriodId periodId, LoadData loadData);
}
