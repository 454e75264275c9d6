// Stand-in for com.squareup.moshi.Moshi under its short name: the one Moshi of the tree. It builds
// a real Moshi and hands out its adapters as j9.n.
package j9;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Set;

public final class h0_2 {
    public final Moshi moshi;

    public h0_2(e8.n builder) {
        this.moshi = builder.builder.build();
    }

    // adapter(Class)
    public n a(Class type) {
        return new Delegate(moshi.adapter(type));
    }

    // adapter(Type, annotations, fieldName)
    public n b(Type type, Set annotations, String fieldName) {
        return new Delegate(moshi.adapter(type, annotations, fieldName));
    }

    private static final class Delegate extends n {
        private final JsonAdapter adapter;

        Delegate(JsonAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public Object fromJson(s_2 reader) {
            try {
                return adapter.fromJson(reader.reader);
            } catch (IOException e) {
                throw n.rethrow(e);
            }
        }

        @Override
        public void toJson(y_2 writer, Object value) {
            try {
                adapter.toJson(writer.writer, value);
            } catch (IOException e) {
                throw n.rethrow(e);
            }
        }

        @Override
        public String toString() {
            return adapter.toString();
        }
    }
}
