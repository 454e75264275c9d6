// Stand-in for the transport event store's row mappers; kind 0 reads transport-context rows
// (_id, backend_name, priority, extras) into a list.
package eventstore;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import transport.TransportContext;

public final class CursorMapper implements StoreFunction {
    public final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        List<TransportContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            contexts.add(new TransportContext(cursor.getLong(0), cursor.getString(1), cursor.getInt(2),
                    cursor.isNull(3) ? null : cursor.getBlob(3)));
        }
        return contexts;
    }
}
