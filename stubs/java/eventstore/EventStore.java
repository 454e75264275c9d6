// Stand-in for the transport SQLite event store's statics: its event encoding and the cursor helper
// that maps a query's rows and always closes the cursor.
package eventstore;

import android.database.Cursor;

import transport.EncodingSpec;

public final class EventStore {
    public static final EncodingSpec encoding = new EncodingSpec("proto");

    public static Object tryWithCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
