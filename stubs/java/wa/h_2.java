// Stand-in for OkHttp's RealCall under its short name: f() = execute(), a real synchronous HTTP
// request with HttpURLConnection (through net.HttpRedirect). Redirects are followed; an error
// status still gives a response, whose body is the error body.
package wa;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import h8.b_2;

import net.HttpRedirect;

import sa.f0_2;
import sa.h0_2;
import sa.y_2;

/**
 * Makes one synchronous HTTP call through HttpURLConnection; unlike OkHttp, which also sends the
 * request's headers and body, only its URL and method are applied here.
 */
public final class h_2 {
    private final y_2 client;
    private final b_2 request;
    private boolean executed;

    /**
     * forWebSocket is ignored here, while OkHttp uses it in building the call's interceptor chain.
     */
    public h_2(y_2 client, b_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public f0_2 f() throws IOException {
        synchronized (this) {
            if (executed) {
                throw new IllegalStateException("Already Executed");
            }
            executed = true;
        }
        for (Object interceptor : client.interceptors) {
            if (interceptor instanceof eb.b_2) {
                ((eb.b_2) interceptor).logRequest(request);
            }
        }
        long start = System.nanoTime();
        HttpURLConnection connection = HttpRedirect.open(new URL(request.url));
        connection.setConnectTimeout(client.connectTimeoutMillis);
        connection.setReadTimeout(client.readTimeoutMillis);
        connection.setRequestMethod(request.method);
        int code = connection.getResponseCode();
        InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (stream == null) {
            stream = new ByteArrayInputStream(new byte[0]);
        }
        f0_2 response = new f0_2(request, code, connection.getResponseMessage(), connection.getHeaderFields(),
                new h0_2(connection.getContentType(), stream), connection);
        long tookMillis = (System.nanoTime() - start) / 1_000_000;
        for (Object interceptor : client.interceptors) {
            if (interceptor instanceof eb.b_2) {
                response = ((eb.b_2) interceptor).logResponse(response, tookMillis);
            }
        }
        return response;
    }
}
