// Stand-in for the Mobile Ads SDK's wrapper around the app's FullScreenContentCallback: the SDK
// reports a full-screen ad's show, dismissal or failed show here and it tells the callback in a.
package app.ads.client;

import com.google.android.gms.internal.measurement.z5_2;

import mobileads.AdFailure;

public final class FullScreenContentCallbackImpl {
    public z5_2 a;

    public FullScreenContentCallbackImpl(z5_2 callback) {
        this.a = callback;
    }

    public final void onAdShowedFullScreenContent() {
        z5_2 callback = this.a;
        if (callback != null) {
            callback.b();
        }
    }

    public final void onAdDismissedFullScreenContent() {
        z5_2 callback = this.a;
        if (callback != null) {
            callback.c();
        }
    }

    public final void onAdFailedToShowFullScreenContent(AdFailure error) {
        z5_2 callback = this.a;
        if (callback != null) {
            callback.d(error);
        }
    }
}
