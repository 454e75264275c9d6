// Stand-in for com.squareup.moshi.JsonAdapter under its short name: subclasses read and write
// through j9.s_2 / j9.y_2 (wrapping the real JsonReader / JsonWriter); the String forms are here.
// I/O failures pass through unchanged, though the methods declare no checked exception.
package j9;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

import okio.Buffer;

public abstract class n {
    public abstract Object fromJson(s_2 reader);

    public abstract void toJson(y_2 writer, Object value);

    public final Object fromJson(String json) throws IOException {
        JsonReader reader = JsonReader.of(new Buffer().writeUtf8(json));
        Object result = fromJson(new s_2(reader));
        if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
            throw new JsonDataException("JSON document was not fully consumed.");
        }
        return result;
    }

    public final String toJson(Object value) {
        Buffer buffer = new Buffer();
        toJson(new y_2(JsonWriter.of(buffer)), value);
        return buffer.readUtf8();
    }

    // Throws a checked exception from a method that does not declare it
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
