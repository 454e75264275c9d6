package adcache;

import android.app.Activity;
import android.view.View;

import app.ads.PaidEventTask;
import app.binding.NativeAdBigBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.stablespeed.testapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.HashMap;

/**
 * Native ad show handlers by place (enum name), and the builder of the big native ad view.
 */
public final class CacheRegistry {
    /**
     * Called with the entry when a native ad cached for that place is shown.
     */
    public static final HashMap<String, Function1<CacheEntry, Unit>> registry = new HashMap<>();
    public static PaidEventTask pendingTask;

    private CacheRegistry() {
    }

    /**
     * Inflates layout_nav_big and fills it with the native ad of the entry. Its field names are
     * skewed against the ids: buttonText is tv_top (headline), topText tv_bottom (body),
     * bottomText tv_button (call to action).
     */
    public static NativeAdView createNativeAdView(Activity activity, CacheEntry entry) {
        View root = activity.getLayoutInflater().inflate(R.layout.layout_nav_big, null, false);
        NativeAdBigBinding binding = new NativeAdBigBinding(root);
        NativeAdView adView = (NativeAdView) root;
        NativeAd ad = (NativeAd) entry.ad;
        adView.setHeadlineView(binding.buttonText);
        adView.setIconView(binding.iconView);
        adView.setMediaView(binding.mediaView);
        adView.setCallToActionView(binding.bottomText);
        adView.setBodyView(binding.topText);
        adView.setNativeAd(ad);
        NativeAd.Image icon = ad.getIcon();
        binding.iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
        binding.buttonText.setText(ad.getHeadline());
        binding.topText.setText(ad.getBody());
        binding.bottomText.setText(ad.getCallToAction());
        return adView;
    }
}
