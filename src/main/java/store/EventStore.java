package store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SQLite store of the event transport: dropped event counts per log source and reason, and
 * the next upload time per transport target. A null name keeps the database in memory.
 */
public final class EventStore extends SQLiteOpenHelper {
    // Reads a result from a cursor.
    public interface CursorFunction {
        Object apply(Cursor cursor);
    }

    public EventStore(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        database.execSQL("CREATE TABLE transport_contexts (backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL, PRIMARY KEY (backend_name, priority))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }

    // Applies the mapper to the cursor and closes the cursor, whatever the mapper does.
    public static Object tryWithCursor(Cursor cursor, CursorFunction mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    // Runs function on the database in one transaction, committed only when it returns normally.
    public Object inTransaction(StoreFunction function) {
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
