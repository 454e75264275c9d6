// Replacement for the outside services the app talks to, which can't be had here: the app's own
// backend (server list, connection report, ad-value report), the IP-location lookup, the speed-test
// download and the remote-config values. One small HTTP server on a free local port, answering from
// the data files beside it (stubs/server/data). The app reaches it through the system property
// app.http.redirect (set by start()), which the HTTP client stand-in applies to every request while
// the app's URLs stay as written; the original host arrives in the Host header.
package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ReplacementServer {
    public static final String REDIRECT_PROPERTY = "app.http.redirect";

    private final HttpServer server;
    private final Path dataDir;
    private final List<String[]> received = Collections.synchronizedList(new ArrayList<>());

    public ReplacementServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
    }

    /** Starts a server on the project's data files and points the app's HTTP traffic at it. */
    public static ReplacementServer start() throws IOException {
        ReplacementServer s = new ReplacementServer(Paths.get("stubs/server/data"));
        System.setProperty(REDIRECT_PROPERTY, s.url());
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(REDIRECT_PROPERTY);
    }

    /** The bodies the app has sent to a path (e.g. "/for/server"), oldest first. */
    public List<String> received(String path) {
        List<String> out = new ArrayList<>();
        synchronized (received) {
            for (String[] r : received) {
                if (r[0].equals(path)) out.add(r[1]);
            }
        }
        return out;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            switch (path) {
                case "/serve/config":
                    send(ex, 200, "{\"returnStatus\":200,\"message\":\"ok\",\"returnInfo\":" + read("servers.json") + "}");
                    break;
                case "/for/server":
                case "/ad/value":
                    received.add(new String[]{path, body});
                    send(ex, 200, "{\"returnStatus\":200,\"message\":\"ok\",\"returnInfo\":null}");
                    break;
                case "/json":
                    sendLocation(ex);
                    break;
                case "/__down":
                    sendBytes(ex, queryLong(ex.getRequestURI().getRawQuery(), "bytes"));
                    break;
                case "/v1/config":
                    send(ex, 200, read("app_config.json"));
                    break;
                default:
                    sendSdk(ex, path, body);
            }
        } catch (RuntimeException | IOException e) {
            send(ex, 500, "{\"message\":\"" + e.getClass().getSimpleName() + "\"}");
        } finally {
            ex.close();
        }
    }

    /**
     * The app-events SDK's server (graph.facebook.com): "/<app id>" answers the app's settings,
     * "/<app id>/cloudbridge_settings" its (empty) cloud-bridge settings, and "/<app id>/instruments"
     * takes report uploads, kept under that path.
     */
    private void sendSdk(HttpExchange ex, String path, String body) throws IOException {
        String host = ex.getRequestHeaders().getFirst("X-Forwarded-Host");
        boolean sdk = "graph.facebook.com".equals(host);
        if (sdk && path.matches("/\\w+/instruments")) {
            received.add(new String[]{path, body});
            send(ex, 200, "{\"success\":true}");
        } else if (sdk && path.matches("/\\w+/cloudbridge_settings")) {
            send(ex, 200, "{\"data\":[]}");
        } else if (sdk && path.matches("/\\w+")) {
            send(ex, 200, read("app_settings.json"));
        } else {
            send(ex, 404, "{\"message\":\"not found\"}");
        }
    }

    /** Answers with the address table's row for the caller's address, as ip-api.com's JSON does. */
    private void sendLocation(HttpExchange ex) throws IOException {
        String caller = ex.getRemoteAddress().getAddress().getHostAddress();
        for (String line : Files.readAllLines(dataDir.resolve("addresses.tsv"), StandardCharsets.UTF_8)) {
            String[] f = line.split("\t");
            if (line.startsWith("#") || f.length < 7 || !f[0].equals(caller)) continue;
            send(ex, 200, "{\"status\":\"success\",\"query\":\"" + caller + "\",\"country\":\"" + f[1]
                    + "\",\"countryCode\":\"" + f[2] + "\",\"region\":\"" + f[3] + "\",\"city\":\"" + f[4]
                    + "\",\"lat\":" + f[5] + ",\"lon\":" + f[6] + "}");
            return;
        }
        send(ex, 200, "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"" + caller + "\"}");
    }

    /** Streams exactly the requested number of bytes, at about 30 MB/s, as a fast network would. */
    private static void sendBytes(HttpExchange ex, long count) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, count);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = count; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
                Thread.sleep(2);
            }
        } catch (IOException | InterruptedException clientClosed) {
            // The speed test stops reading after its time is up.
        }
    }

    private static long queryLong(String query, String key) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(key + "=")) return Long.parseLong(pair.substring(key.length() + 1));
            }
        }
        return 0;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(dataDir.resolve(name)), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        ReplacementServer s = start();
        System.out.println("replacement server at " + s.url());
        Thread.currentThread().join();
    }
}
