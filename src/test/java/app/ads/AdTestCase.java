package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import adcache.AppOpenAds;
import adcache.CacheEntry;
import adcache.InterstitialAds;

import app.startup.AppConfigStore;
import app.startup.VpnManager;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.ads.AdActivity;
import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.data.model.AdArray;
import com.ixvoro.speed.data.model.AdInfo;
import com.ixvoro.speed.data.model.AppConfig;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stack.ActivityStack;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ad tests' state and helpers: the ad config, the VPN state, the caches and the opened screens. */
public abstract class AdTestCase extends AppTestCase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Ads on, VPN connected, empty caches and idle places, no leftover retry observers or events. */
    @Before
    public void resetAds() {
        AdManager.enabled = true;
        vpn(ConnectionStatus.LEVEL_CONNECTED);
        for (List<CacheEntry> list : AdManager.INSTANCE.getFormatCache().values()) list.clear();
        AdManager.placeStatus.replaceAll((k, v) -> 0);
        InterstitialAds.interstitialCallback = null;
        AppOpenAds.isShowingFullscreenContent = false;
        AppOpenAds.appOpenAdCallback = null;
        for (Activity a : ActivityStack.instance.getActivities()) {
            if (a instanceof LifecycleOwner) AdManager.lock.removeObservers((LifecycleOwner) a);
        }
        Adjust.trackedEvents.clear();
        Adjust.trackedAdRevenues.clear();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) c.close();
        }
    }

    public <T extends Activity> ActivityController<T> open(Class<T> type) {
        return keep(Robolectric.buildActivity(type, new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup());
    }

    public <T extends Activity> ActivityController<T> keep(ActivityController<T> c) {
        opened.add(c);
        return c;
    }

    /** The engine reports the state; the flow is also set so a post lost by an earlier test can't hide it. */
    public static void vpn(ConnectionStatus status) {
        VpnManager.vpnStateFlow.setValue(status);
        VpnStatus.updateStateString(status.name(), "", 0, status);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static AdInfo ad(int value, String id, String format) {
        return new AdInfo(value, id, format);
    }

    public static AdArray place(String name, boolean on, AdInfo... ads) {
        return new AdArray(on, Arrays.asList(ads), name);
    }

    public static void config(AdArray... places) {
        AppConfigStore.appConfig = new AppConfig("", Arrays.asList(places), 60, true);
    }

    public static int status(AdPlace place) {
        return AdManager.placeStatus.get(place.placeName);
    }

    public static List<CacheEntry> cache(String format) {
        return AdManager.INSTANCE.getFormatCache().get(format);
    }

    /** Preloads the places and waits until each has an ad cached. */
    public static void loaded(AdPlace... places) {
        AdManager.INSTANCE.preload(places, false);
        assertTrue(waitFor(3000, () -> Arrays.stream(places).allMatch(p -> status(p) == 2)));
    }

    /** The ad unit ids requested for a place, in request order. */
    public static List<String> requested(String placeName) {
        List<String> out = new ArrayList<>();
        for (AdjustEvent e : Adjust.trackedEvents) {
            if (e.eventToken.equals("xrht6w") && placeName.equals(e.callbackParameters.get("localrapid"))) {
                out.add(e.callbackParameters.get("donerapid"));
            }
        }
        return out;
    }

    public static boolean tracked(String token) {
        return Adjust.trackedEvents.stream().anyMatch(e -> e.eventToken.equals(token));
    }

    /** Opens the full-screen ad page the app asked for, or null when none was asked for. */
    public ActivityController<AdActivity> openAdPage() {
        for (Intent i = nextStartedActivity(); i != null; i = nextStartedActivity()) {
            if (i.getComponent().getClassName().equals(AdActivity.class.getName())) {
                return keep(Robolectric.buildActivity(AdActivity.class, i).setup());
            }
        }
        return null;
    }

    public List<String> adPageTexts() {
        return texts(openAdPage().get().getWindow().getDecorView());
    }
}
