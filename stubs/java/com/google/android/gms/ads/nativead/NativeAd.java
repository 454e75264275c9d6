// Stand-in for the Mobile Ads SDK's NativeAd: the assets of a loaded native ad, and the impression
// and click that its NativeAdView records.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import app.ads.result.AdResult;

public abstract class NativeAd implements AdResult {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    /** Records the ad's impression once; false when it was already recorded. */
    public abstract boolean recordImpression(Bundle data);

    public abstract void performClick(Bundle data);

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
