// Stand-in for OkHttp's Response under its short name: c = code, B = body, b() = isSuccessful.
// close() closes the body and the connection.
package sa;

import java.io.Closeable;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import h8.b_2;

public final class f0_2 implements Closeable {
    public final b_2 request;
    public final int c;
    public final String message;
    public final Map<String, List<String>> headers;
    public final h0_2 B;
    private final HttpURLConnection connection;

    public f0_2(b_2 request, int code, String message, Map<String, List<String>> headers, h0_2 body,
            HttpURLConnection connection) {
        this.request = request;
        this.c = code;
        this.message = message;
        this.headers = headers;
        this.B = body;
        this.connection = connection;
    }

    // The same response with another body (the logging interceptor hands on a read body this way)
    public f0_2 withBody(h0_2 body) {
        return new f0_2(request, c, message, headers, body, connection);
    }

    public boolean b() {
        return c >= 200 && c < 300;
    }

    @Override
    public void close() throws IOException {
        try {
            if (B != null) {
                B.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public String toString() {
        return "Response{code=" + c + ", message=" + message + ", url=" + request.url + "}";
    }
}
