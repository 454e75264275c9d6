// Stand-in for com.squareup.moshi.JsonReader.Options under its short name; wraps the real one.
package j9;

import com.squareup.moshi.JsonReader;

public final class q_2 {
    public final JsonReader.Options options;

    private q_2(JsonReader.Options options) {
        this.options = options;
    }

    // Options.of(names)
    public static q_2 a(String... names) {
        return new q_2(JsonReader.Options.of(names));
    }
}
