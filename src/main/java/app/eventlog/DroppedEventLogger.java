/*
 * Stores two objects and a long, and reads them as the arguments of whichever interface method
 * runs. That method either delivers an error with a playback snapshot, adds to a dropped-event
 * count in SQLite, continues a fetch, casts a listener, or records an upload's next time in a
 * transaction. Each method casts first and second to its own types, so the objects passed in must
 * match the method that is later called.
 */
package app.eventlog;

import app.dispatch.CursorMapper;
import app.dispatch.ErrorInfo;
import app.dispatch.RemoteCall;
import app.dispatch.RemoteSession;
import app.dispatch.TimeRecorder;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import media.PlaybackSnapshot;

import java.util.HashMap;
import java.util.Map;

// One class behind several callbacks; each callback reads first, second and number as its own arguments.
public final class DroppedEventLogger implements util.ListenerEvent, RemoteCall, sync.CriticalSection, store.StoreFunction, tasks.TaskContinuation {
    /**
     * Holds the error info, log source, fetch handler or uploader, depending on the method called.
     */
    public final Object first;
    /**
     * Paired with first, this holds the playback snapshot, drop reason, header map or transport
     * target.
     */
    public final Object second;
    /**
     * Passed to deliver, added to the dropped count, passed to fetchIfNeeded, or added to the
     * uploader's clock time.
     */
    public final long number;

    public DroppedEventLogger(long number, Object first, Object second) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final void run(RemoteSession session, int i) throws RemoteException {
        ErrorInfo errorInfo = (ErrorInfo) this.first;
        PlaybackSnapshot snapshot = (PlaybackSnapshot) this.second;
        // The snapshot is converted with toBundle(true) before it goes to the error info's target.
        session.deliver(errorInfo.target, i, snapshot.toBundle(true), this.number);
    }

    // Adds the count to the existing row for this source and reason, or inserts a new row.
    @Override
    public final Object apply(Object arg) {
        String logSource = (String) this.first;
        logging.DropReason reason = (logging.DropReason) this.second;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        // The mapper's result is cast to Boolean and unboxed at the branch below, so a null result
        // throws NullPointerException.
        Boolean exists = (Boolean) store.EventStore.tryWithCursor(database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reason.code)}), new CursorMapper(7));
        long count = this.number;
        int reasonCode = reason.code;
        if (exists.booleanValue()) {
            // The long count is concatenated into the statement while source and reason are bound,
            // so a row holding 5 with a count of 3 becomes 8.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + " + count + " WHERE log_source = ? AND reason = ?", new String[]{logSource, Integer.toString(reasonCode)});
        } else {
            ContentValues contentValues = new ContentValues();
            contentValues.put("log_source", logSource);
            contentValues.put("reason", Integer.valueOf(reasonCode));
            contentValues.put("events_dropped_count", Long.valueOf(count));
            database.insert("log_event_dropped", null, contentValues);
        }
        return null;
    }

    @Override
    public final Object then(tasks.PendingTask task) {
        config.FetchHandler handler = (config.FetchHandler) this.first;
        Map headers = (Map) this.second;
        return handler.fetchIfNeeded(this.number, task, headers);
    }

    @Override
    public final void invoke(Object listener) {
        ((EventListener) listener).getClass();
    }

    @Override
    public final Object execute() {
        upload.Uploader uploader = (upload.Uploader) this.first;
        transport.TransportTarget transportTarget = (transport.TransportTarget) this.second;
        // With a clock time of 1000 and a number of 500, the recorder receives 1500 together with
        // the transport target inside one store transaction.
        long nextTime = uploader.clock.getTime() + this.number;
        store.EventStore eventStore = uploader.eventStore;
        eventStore.inTransaction(new TimeRecorder(nextTime, transportTarget));
        return null;
    }

    /**
     * Takes number between the handler and the headers, so its argument order differs from the
     * general constructor.
     */
    public DroppedEventLogger(config.FetchHandler handler, long number, HashMap headers) {
        this.first = handler;
        this.number = number;
        this.second = headers;
    }
}
