// Stand-in for OkHttp's ResponseBody under its short name: j() = source (one per body),
// b() = contentType (null when the response names none).
package sa;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import fb.h_2;

public final class h0_2 implements Closeable {
    private final String contentType;
    private final h_2 source;

    public h0_2(String contentType, InputStream stream) {
        this.contentType = contentType;
        this.source = new h_2(stream);
    }

    public h_2 j() {
        return source;
    }

    public t_2 b() {
        return contentType == null ? null : new t_2(contentType);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
