// Stand-in for the Mobile Ads SDK's AdActivity: shows a full-screen ad (a placeholder page with a
// close button) and tells the ad when it is shown and when it is dismissed (closed, back pressed
// or finished from outside).
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;

public final class AdActivity extends Activity {
    /** A full-screen ad as AdActivity sees it. */
    public interface FullScreenAd {
        /** The format shown on the page, e.g. "Interstitial ad". */
        String getAdLabel();

        String getAdUnitId();

        void onAdShowed();

        void onAdDismissed();
    }

    public static final String EXTRA_AD = "com.google.android.gms.ads.AdActivity.ad";

    private static final HashMap<Integer, FullScreenAd> pendingAds = new HashMap<>();
    private static int nextAdKey;

    private FullScreenAd ad;

    /** Opens the ad's page over the given activity. */
    public static void show(Activity activity, FullScreenAd ad) {
        int key;
        synchronized (pendingAds) {
            key = ++nextAdKey;
            pendingAds.put(key, ad);
        }
        activity.startActivity(new Intent(activity, AdActivity.class).putExtra(EXTRA_AD, key));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        synchronized (pendingAds) {
            ad = pendingAds.remove(getIntent().getIntExtra(EXTRA_AD, -1));
        }
        if (ad == null) {
            // Recreated after the ad was already dismissed, or started without an ad.
            finish();
            return;
        }
        setContentView(buildPage());
        ad.onAdShowed();
    }

    private FrameLayout buildPage() {
        FrameLayout page = new FrameLayout(this);
        page.setBackgroundColor(Color.rgb(32, 33, 36));

        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setGravity(Gravity.CENTER);
        TextView label = new TextView(this);
        label.setText(ad.getAdLabel());
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        label.setGravity(Gravity.CENTER);
        body.addView(label);
        TextView unit = new TextView(this);
        unit.setText(ad.getAdUnitId());
        unit.setTextColor(Color.LTGRAY);
        unit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        unit.setGravity(Gravity.CENTER);
        body.addView(unit);
        page.addView(body, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView close = new TextView(this);
        close.setText("\u2715");
        close.setContentDescription("Close ad");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        close.setPadding(padding, padding, padding, padding);
        close.setOnClickListener(v -> finish());
        page.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return page;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FullScreenAd shown = ad;
        ad = null;
        if (shown != null) {
            shown.onAdDismissed();
        }
    }
}
