// Part of the HTTP client stand-in (sa.y_2 and the classes around it): the ONE setting that sends
// the app's HTTP traffic to a local replacement server.
//
// System property `app.http.redirect`, e.g. -Dapp.http.redirect=http://127.0.0.1:8080 : when set,
// every request URL keeps its path and query but goes to that scheme/host/port, and the original
// host (with its port, if the URL named one) is sent in the `Host` header, and also in
// `X-Forwarded-Host` (the JDK drops a hand-set Host header unless sun.net.http.allowRestrictedHeaders
// is true when its HTTP classes first load: this class sets it if unset; a start command or test
// JVM may pass -Dsun.net.http.allowRestrictedHeaders=true to be sure). Unset: requests go out as
// written. Any code making HTTP requests can open its connections through open(URL).
package net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public final class HttpRedirect {
    public static final String PROPERTY = "app.http.redirect";

    static {
        if (System.getProperty("sun.net.http.allowRestrictedHeaders") == null) {
            System.setProperty("sun.net.http.allowRestrictedHeaders", "true");
        }
    }

    private HttpRedirect() {
    }

    // The URL a request really goes to
    public static URL redirect(URL url) throws MalformedURLException {
        String target = System.getProperty(PROPERTY);
        if (target == null || target.isEmpty()) {
            return url;
        }
        URL base = new URL(target);
        String file = url.getFile().isEmpty() ? "/" : url.getFile();
        return new URL(base.getProtocol(), base.getHost(), base.getPort(), file);
    }

    // Opens a connection for the URL, redirected as above
    public static HttpURLConnection open(URL url) throws IOException {
        URL target = redirect(url);
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        if (target != url) {
            String host = url.getPort() == -1 ? url.getHost() : url.getHost() + ":" + url.getPort();
            connection.setRequestProperty("Host", host);
            connection.setRequestProperty("X-Forwarded-Host", host);
        }
        return connection;
    }
}
