// Stand-in for com.squareup.moshi.JsonWriter under its short name; wraps the real writer.
package j9;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class y_2 {
    public final JsonWriter writer;

    public y_2(JsonWriter writer) {
        this.writer = writer;
    }

    // beginObject
    public void b() {
        try {
            writer.beginObject();
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }

    // endObject
    public void w() {
        try {
            writer.endObject();
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }

    // name
    public void I(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw n.rethrow(e);
        }
    }
}
