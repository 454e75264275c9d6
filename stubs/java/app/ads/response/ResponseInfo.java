// Stand-in for the Mobile Ads SDK's ResponseInfo: the id of the ad response an ad came from.
package app.ads.response;

import java.util.UUID;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    /** A response with a fresh random id, as each filled request gets. */
    public static ResponseInfo newResponse() {
        return new ResponseInfo(UUID.randomUUID().toString().replace("-", ""));
    }

    public String getResponseId() {
        return responseId;
    }
}
