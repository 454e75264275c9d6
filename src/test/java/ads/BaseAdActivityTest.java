/*
 * Robolectric tests built on AdTestCase helpers. Each test sets the ad config with config, place
 * and ad, and may mark a place as already cached with loaded. It then opens a screen and polls
 * with waitFor until a native ad is shown, a tracked token is recorded or a full-screen ad page
 * opens. flAd and shownAd read the native ad that a screen puts into its fl_ad container.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdTestCase;
import app.startup.AppConfigStore;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.more.MoreActivity;
import com.ixvoro.speed.ui.open.SplashActivity;
import com.ixvoro.speed.ui.speed.SpeedTestCompleteActivity;
import com.ixvoro.speed.ui.vpn.VpnCompleteActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;
import com.stablespeed.testapp.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import utils.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Which screens show which ad place, and how a native ad goes into a screen's fl_ad. */
public class BaseAdActivityTest extends AdTestCase {

    static FrameLayout flAd(Activity a) {
        return a.findViewById(R.id.fl_ad);
    }

    /**
     * Returns null unless fl_ad has exactly one child and that child is a NativeAdView, so an
     * empty container counts as no ad shown.
     */
    static NativeAdView shownAd(Activity a) {
        FrameLayout f = flAd(a);
        return f.getChildCount() == 1 && f.getChildAt(0) instanceof NativeAdView ? (NativeAdView) f.getChildAt(0) : null;
    }

    @Test
    public void homeShowsNativeAdOnStartOnceOneLoadsAndDropsItWithTheScreen() {
        config(place("home", true, ad(2, "unit-home", "nav")));
        ActivityController<MainActivity> c = open(MainActivity.class);
        // Nothing was cached at start: the retry observer on AdManager.lock shows the ad once loaded.
        assertTrue(waitFor(3000, () -> shownAd(c.get()) != null));
        NativeAdView view = shownAd(c.get());
        assertEquals(View.VISIBLE, flAd(c.get()).getVisibility());
        // The home ad is inflated without a media view.
        assertNull(view.findViewById(R.id.media_view));
        assertTrue(texts(view).contains("Sample ad"));
        assertTrue(tracked("usnro8"));
        assertTrue(view.getCallToActionView().hasOnClickListeners());
        // Closing the controller destroys the screen, and the call-to-action listener is removed
        // with it.
        c.close();
        assertFalse(view.getCallToActionView().hasOnClickListeners());
    }

    @Test
    public void resultScreensShowReportAdSmallOrBigByContainerHeight() {
        config(place("report", true, ad(2, "unit-report", "nav")));
        // The place is cached before the screen opens, so the ad can show on start without a load.
        loaded(AdPlace.Report);
        SpeedTestCompleteActivity a = open(SpeedTestCompleteActivity.class).get();
        assertTrue(waitFor(1000, () -> shownAd(a) != null));
        assertNull(shownAd(a).findViewById(R.id.media_view));
        assertTrue(tracked("esbnjl"));

        // Raising fl_ad to 250 dp and showing again should pick the layout with a media view,
        // which the next wait checks.
        flAd(a).getLayoutParams().height = ViewUtils.dpToPx(250);
        flAd(a).requestLayout();
        // The first show used up the cached ad, so the place is marked as cached again.
        loaded(AdPlace.Report);
        a.showAd(0, AdPlace.Report, a.getAdSource().onShowAd, true);
        assertTrue(waitFor(1000, () -> shownAd(a) != null && shownAd(a).findViewById(R.id.media_view) != null));

        // The VPN report screen shows a native ad as well; the longer wait gives it time.
        VpnCompleteActivity v = open(VpnCompleteActivity.class).get();
        assertTrue(waitFor(3000, () -> shownAd(v) != null));
    }

    @Test
    public void backPressShowsExtraAdUnlessSwitchedOff() {
        config(place("extra", true, ad(1, "unit-extra", "int")));
        loaded(AdPlace.Extra);
        // With openExtra off, a back press opens no ad page even though an extra ad is cached.
        AppConfigStore.appConfig.setOpenExtra(false);
        open(MoreActivity.class).get().onBackPressed();
        assertNull(openAdPage());

        AppConfigStore.appConfig.setOpenExtra(true);
        open(MoreActivity.class).get().onBackPressed();
        assertTrue(adPageTexts().contains("unit-extra"));
    }

    @Test
    public void splashShowsStartAdThenGoesOnWhenItCloses() {
        config(place("start", true, ad(3, "unit-start", "open")));
        loaded(AdPlace.Start);
        SplashActivity splash = open(SplashActivity.class).get();
        List<ActivityController<AdActivity>> page = new ArrayList<>();
        // Each poll tries to open an ad page and keeps the result. The wait ends when a poll
        // returns a page, which is then last in the list.
        assertTrue(waitFor(4000, () -> page.add(openAdPage()) && page.get(page.size() - 1) != null));
        assertTrue(tracked("a7lzdo"));
        // The splash stays until the ad page closes. Closing the page must finish it.
        assertFalse(splash.isFinishing());
        page.get(page.size() - 1).close();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void connectingScreenShowsConnectAdWithTheReport() {
        config(place("connect", true, ad(2, "unit-connect", "int")));
        loaded(AdPlace.Connect);
        // The static flag is raised before the screen opens.
        VpnConnectingActivity.isActivityVisible = true;
        open(VpnConnectingActivity.class);
        assertTrue(waitFor(3000, () -> tracked("g9vvjo")));
        List<String> started = new ArrayList<>();
        // Drains every intent started so far. The report screen and the ad page must both be among
        // them, in any order.
        for (Intent i = nextStartedActivity(); i != null; i = nextStartedActivity()) started.add(i.getComponent().getClassName());
        assertTrue(started.contains(VpnCompleteActivity.class.getName()));
        assertTrue(started.contains(AdActivity.class.getName()));
    }

    @Test
    public void adsAreOffWhileTheAppIsInTheBackground() {
        config(place("home", true));
        ActivityController<MainActivity> c = open(MainActivity.class);
        // Pausing and stopping the only screen sends the app to the background, and ads must
        // switch off within the wait.
        c.pause().stop();
        assertTrue(waitFor(1500, () -> !AdManager.enabled));
        config(place("home", true, ad(2, "unit-home", "nav")));
        loaded(AdPlace.Home);
        // An ad is cached and shown directly, yet nothing may appear while ads are off.
        c.get().showAd(0, AdPlace.Home, c.get().getAdSource().onShowAd, true);
        runMainLooper(200);
        assertNull(shownAd(c.get()));
        // Starting the screen again switches ads back on at once, with no wait.
        c.start();
        assertTrue(AdManager.enabled);
    }
}
