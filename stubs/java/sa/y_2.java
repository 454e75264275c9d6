// Stand-in for OkHttpClient under its short name. Calls (wa.h_2) make real HTTP requests with
// HttpURLConnection through net.HttpRedirect, which can send them to a local replacement server
// (system property app.http.redirect). Timeouts are OkHttp's defaults (10 s connect and read).
package sa;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class y_2 {
    public final List interceptors;
    public final int connectTimeoutMillis = 10_000;
    public final int readTimeoutMillis = 10_000;

    public y_2() {
        this(new x_2());
    }

    public y_2(x_2 builder) {
        this.interceptors = Collections.unmodifiableList(new ArrayList(builder.c));
    }
}
