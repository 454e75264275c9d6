// Stand-in for the Mobile Ads SDK's view of a loaded interstitial as its callers see it: the
// response it came from. InterstitialAd implements it.
package interstitial;

import app.ads.response.ResponseInfo;

public interface LoadedInterstitial {
    ResponseInfo getResponseInfo();
}
