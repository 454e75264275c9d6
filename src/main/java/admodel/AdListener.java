package admodel;

/**
 * Told when a full-screen ad (interstitial or app-open) has loaded.
 */
public interface AdListener {
    void onAdLoaded(Object ad);
}
