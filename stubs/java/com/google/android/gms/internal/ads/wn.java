// Stand-in for the Mobile Ads SDK's native ad implementation: placeholder assets (headline, body,
// call to action and a solid-colour icon) for its ad unit; a is its client, which holds the
// paid-event listener. The first impression reports the paid event and tells the AdListener.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.client.PaidEventListener;
import app.ads.client.PaidValueParcel;
import app.ads.response.ResponseInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class wn extends NativeAd {
    public final NativeAdClient a = new NativeAdClient();
    private final AdListener listener;
    private final ResponseInfo responseInfo = ResponseInfo.newResponse();
    private final PaidValueParcel impressionValue;
    private final Image icon;
    private boolean impressionRecorded;

    public wn(String adUnitId, AdListener listener) {
        this.listener = listener;
        this.impressionValue = AdFill.impressionValue(adUnitId);
        // One colour per ad unit, from its id.
        float hue = Math.floorMod(adUnitId.hashCode(), 360);
        this.icon = new ColorImage(Color.HSVToColor(new float[]{hue, 0.6f, 0.85f}));
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public final String getHeadline() {
        return "Sample ad";
    }

    @Override
    public final String getBody() {
        return "A placeholder native ad from the ads stand-in.";
    }

    @Override
    public final String getCallToAction() {
        return "Open";
    }

    @Override
    public final Image getIcon() {
        return icon;
    }

    @Override
    public final boolean recordImpression(Bundle data) {
        synchronized (this) {
            if (impressionRecorded) {
                return false;
            }
            impressionRecorded = true;
        }
        if (listener != null) {
            listener.onAdImpression();
        }
        AdFill.reportPaidEvent(a.getOnPaidEventListener(), impressionValue);
        return true;
    }

    @Override
    public final void performClick(Bundle data) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /** The client of one native ad: keeps its paid-event listener (set through B3). */
    public static final class NativeAdClient {
        private PaidEventListener paidEventListener;

        public final synchronized void B3(PaidEventListener listener) throws RemoteException {
            this.paidEventListener = listener;
        }

        public final synchronized PaidEventListener getOnPaidEventListener() {
            return paidEventListener;
        }
    }

    /** A square icon of one colour; each getDrawable() is a new drawable. */
    private static final class ColorImage extends Image {
        private final int color;

        ColorImage(int color) {
            this.color = color;
        }

        @Override
        public Drawable getDrawable() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(color);
            drawable.setCornerRadius(12f);
            drawable.setSize(96, 96);
            return drawable;
        }
    }
}
