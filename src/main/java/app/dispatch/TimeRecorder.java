/*
 * Database step that stores the next allowed request time for one backend and priority in
 * transport_contexts. It updates the row if one exists and inserts one otherwise. apply expects an
 * SQLiteDatabase and returns null.
 */
package app.dispatch;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Records when the next upload for a transport target may happen, replacing the time stored before.
 */
public final class TimeRecorder implements store.StoreFunction {
    public final long nextTime;
    public final transport.TransportTarget target;

    public TimeRecorder(long nextTime, transport.TransportTarget target) {
        this.nextTime = nextTime;
        this.target = target;
    }

    @Override
    public Object apply(Object arg) {
        SQLiteDatabase database = (SQLiteDatabase) arg;
        ContentValues values = new ContentValues();
        values.put("next_request_ms", nextTime);
        // Priority is bound as a string because selection arguments are strings. The order matches
        // the two placeholders in the where clause.
        String[] key = {target.backendName, Integer.toString(target.priority)};
        // When no row matched, the key columns are added to the same values and a new row is
        // inserted carrying next_request_ms.
        if (database.update("transport_contexts", values, "backend_name = ? AND priority = ?", key) < 1) {
            values.put("backend_name", target.backendName);
            values.put("priority", target.priority);
            database.insert("transport_contexts", null, values);
        }
        return null;
    }
}
