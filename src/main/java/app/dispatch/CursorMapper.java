package app.dispatch;

import android.database.Cursor;

/**
 * Reads a query's result from its cursor; kind 7 tells whether the query found a row.
 */
public final class CursorMapper implements store.EventStore.CursorFunction {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        if (kind != 7) {
            throw new IllegalArgumentException("No cursor mapping of kind " + kind);
        }
        return cursor.moveToNext();
    }
}
