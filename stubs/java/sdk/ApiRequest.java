// Stand-in for the app-events SDK's server request: a GET or a JSON POST to a path on the SDK's
// server (through net.HttpRedirect, like all the app's HTTP), in the background; the callback gets
// the JSON answer or the error.
package sdk;

import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.HttpRedirect;

import org.json.JSONObject;

public final class ApiRequest {
    public static final String TAG = "ApiRequest";
    public static final String SERVER_URL = "https://graph.facebook.com/";

    public final Object accessToken;
    public final String path;
    public final Bundle parameters;
    public final HttpMethod method;
    public final Callback callback;
    public JSONObject body;

    public interface Callback {
        void onCompleted(Response response);
    }

    public static final class Response {
        /** The answer's JSON object, or null on an error. */
        public final JSONObject json;
        public final String error;

        Response(JSONObject json, String error) {
            this.json = json;
            this.error = error;
        }
    }

    public ApiRequest(Object accessToken, String path, Bundle parameters, HttpMethod method, Callback callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.parameters = parameters;
        this.method = method;
        this.callback = callback;
    }

    public void executeAsync() {
        Sdk.getExecutor().execute(() -> complete(executeAndWait()));
    }

    /** Sends the request on the calling thread; an unreachable server or a bad answer is an error. */
    public Response executeAndWait() {
        try {
            HttpURLConnection connection = HttpRedirect.open(new URL(SERVER_URL + path));
            connection.setRequestMethod(method.name());
            if (body != null) {
                byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes);
                }
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                connection.disconnect();
                return new Response(null, "HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                return new Response(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)), null);
            }
        } catch (Exception e) {
            return new Response(null, String.valueOf(e));
        }
    }

    void complete(Response response) {
        if (callback != null) {
            callback.onCompleted(response);
        }
    }
}
