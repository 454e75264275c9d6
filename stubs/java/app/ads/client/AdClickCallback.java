// Stand-in for the Mobile Ads SDK's app-side ad click listener that AdClickListenerImpl forwards
// clicks to.
package app.ads.client;

public interface AdClickCallback {
    void onClick();
}
