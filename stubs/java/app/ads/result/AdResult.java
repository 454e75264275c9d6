// Stand-in for the Mobile Ads SDK's view of a loaded native ad as its callers see it: the response
// it came from. NativeAd implements it.
package app.ads.result;

import app.ads.response.ResponseInfo;

public interface AdResult {
    ResponseInfo getResponseInfo();
}
