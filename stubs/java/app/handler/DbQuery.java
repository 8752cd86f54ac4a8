package app.handler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import mappers.RowMapper;
import upload.EventRecord;

/**
 * Placeholder for the datatransport event store (SQLiteEventStore), whose code is held in
 * ResponseHandler.apply and MultiplexCallback.writeEvents. The library is not used here and
 * nothing in the app makes a store, so none of these is ever reached; each says so if it is.
 */
public final class DbQuery {
    private DbQuery() {
    }

    public static Object withCursor(Cursor cursor, RowMapper mapper) {
        throw new UnsupportedOperationException("no datatransport event store here");
    }

    public static String toInClause(Iterable ids) {
        throw new UnsupportedOperationException("no datatransport event store here");
    }

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException("no datatransport event store here");
    }

    public void recordDroppedEvent(EventRecord record) {
        throw new UnsupportedOperationException("no datatransport event store here");
    }
}
