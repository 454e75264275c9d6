// Stand-in for the Mobile Ads SDK's NativeAdView: the layout that shows a native ad. The app
// registers its asset views, then the ad; the ad's impression is recorded once the view is
// attached to a window, and a tap on the call-to-action view is the ad's click. b is the view's
// delegate; b.b() destroys the view's hold on the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.sh;

public final class NativeAdView extends FrameLayout {
    public final sh b = this::destroy;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private MediaView mediaView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setHeadlineView(View view) {
        this.headlineView = view;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setBodyView(View view) {
        this.bodyView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        this.callToActionView = view;
    }

    public View getIconView() {
        return iconView;
    }

    public void setIconView(View view) {
        this.iconView = view;
    }

    public void setMediaView(MediaView view) {
        this.mediaView = view;
    }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        if (callToActionView != null) {
            callToActionView.setOnClickListener(v -> {
                NativeAd shown = nativeAd;
                if (shown != null) {
                    shown.performClick(new Bundle());
                }
            });
        }
        if (mediaView != null) {
            NativeAd.Image icon = ad.getIcon();
            mediaView.showMedia(icon != null ? icon.getDrawable() : null);
        }
        if (isAttachedToWindow()) {
            ad.recordImpression(new Bundle());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.recordImpression(new Bundle());
        }
    }

    public void destroy() {
        nativeAd = null;
        if (callToActionView != null) {
            callToActionView.setOnClickListener(null);
        }
    }
}
