// Stand-in for com.squareup.moshi.JsonReader under its short name; wraps the real reader.
package j9;

import com.squareup.moshi.JsonReader;

import java.io.IOException;

public final class s_2 {
    public final JsonReader reader;

    public s_2(JsonReader reader) {
        this.reader = reader;
    }

    // beginObject
    public void b() {
        try {
            reader.beginObject();
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }

    // endObject
    public void s() {
        try {
            reader.endObject();
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }

    // hasNext
    public boolean y() {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }

    // selectName
    public int R(q_2 options) {
        try {
            return reader.selectName(options.options);
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }

    // skipName
    public void T() {
        try {
            reader.skipName();
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }

    // skipValue
    public void U() {
        try {
            reader.skipValue();
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }
}
