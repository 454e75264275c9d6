// Stand-in for the app-events SDK's request factory.
package sdk;

import org.json.JSONObject;

public final class RequestFactory {
    public static ApiRequest newPostRequest(Object accessToken, String path, JSONObject body, ApiRequest.Callback callback) {
        ApiRequest request = new ApiRequest(accessToken, path, null, HttpMethod.POST, callback);
        request.body = body;
        return request;
    }
}
