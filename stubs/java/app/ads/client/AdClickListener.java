// Stand-in for the Mobile Ads SDK's IAdClickListener: told when an ad is clicked.
package app.ads.client;

public interface AdClickListener {
    void onAdClicked();
}
