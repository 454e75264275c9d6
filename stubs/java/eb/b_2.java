// Stand-in for OkHttp's HttpLoggingInterceptor under its short name, logging to android.util.Log
// (tag "OkHttp"). Level `c` as the shrinker stored it: 1 NONE, 2 BASIC (request and response lines),
// 3 HEADERS (+ response headers), 4 BODY (+ response body, which is read here and handed on).
package eb;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import sa.f0_2;
import sa.h0_2;
import sa.t_2;

public final class b_2 {
    public int c = 1;

    public void logRequest(h8.b_2 request) {
        if (c >= 2) {
            Log.i("OkHttp", "--> " + request.method + " " + request.url);
        }
    }

    public f0_2 logResponse(f0_2 response, long tookMillis) throws IOException {
        if (c < 2) {
            return response;
        }
        Log.i("OkHttp", "<-- " + response.c + " " + response.message + " " + response.request.url + " (" + tookMillis + "ms)");
        if (c >= 3) {
            for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
                if (header.getKey() != null) {
                    Log.i("OkHttp", header.getKey() + ": " + String.join(", ", header.getValue()));
                }
            }
        }
        if (c < 4 || response.B == null) {
            return response;
        }
        t_2 mediaType = response.B.b();
        byte[] body = response.B.j().readByteArray();
        response.B.close();
        Charset charset = mediaType != null ? mediaType.a(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
        Log.i("OkHttp", new String(body, charset));
        Log.i("OkHttp", "<-- END HTTP (" + body.length + "-byte body)");
        return response.withBody(new h0_2(mediaType != null ? mediaType.toString() : null, new ByteArrayInputStream(body)));
    }
}
