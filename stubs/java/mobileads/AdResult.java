// Stand-in for the Mobile Ads SDK's LoadAdError as the app's failover code names it; the SDK's
// load errors (com.google.android.gms.ads.LoadAdError) are of this type.
package mobileads;

public class AdResult extends AdFailure {
    public AdResult(int code, String message, String domain) {
        super(code, message, domain);
    }
}
