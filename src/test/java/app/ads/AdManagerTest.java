/*
 * Drives the ad manager end to end under Robolectric. Each test preloads places from a config and
 * then watches three things: each place's status number, the unit ids reported as requested, and
 * the per-format caches. Ads are then shown on a live activity, and the test checks which unit's
 * page comes up. Configs are built with the base class helpers, whose setup resets the shared
 * singleton state before every test. Unit ids starting with fail- are the ones the tests expect to
 * fail to load.
 */
package app.ads;

import android.app.Activity;

import adcache.CacheEntry;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvoro.speed.ui.more.MoreActivity;

import de.blinkt.openvpn.core.ConnectionStatus;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Loading ads into the per-format caches for each place, and showing the best cached one. */
public class AdManagerTest extends AdTestCase {

    @Test
    public void preloadLoadsEachPlaceInPriorityOrderAndFallsBackOnFailure() {
        // Start lists int units at priorities 1 and 9 and an open unit at 5, and the load order
        // expected is by priority alone (9, 5, 1), whatever the format.
        config(place("start", true, ad(1, "unit-low", "int"), ad(9, "fail-top", "int"), ad(5, "unit-open", "open")),
                place("home", true, ad(2, "unit-nav", "nav")));
        AdManager.INSTANCE.preload(new AdPlace[]{AdPlace.Start, AdPlace.Home}, false);
        // Status is read right after preload returns, so loading runs asynchronously and the place
        // is first marked 1 while it is in flight.
        assertEquals(1, status(AdPlace.Start));
        assertTrue(waitFor(3000, () -> status(AdPlace.Start) == 2 && status(AdPlace.Home) == 2));
        // Only two requests are made: the failed priority-9 unit falls through to the priority-5
        // one, whose success ends the list, so unit-low is never requested.
        assertEquals(Arrays.asList("fail-top", "unit-open"), requested("start"));
        assertTrue(cache("open").get(0).ad instanceof AppOpenAd);
        assertEquals(5, cache("open").get(0).priority);
        assertEquals(AdPlace.Home, cache("nav").get(0).place);
        assertTrue(cache("nav").get(0).ad instanceof NativeAd);
        // The int cache stays empty because its one request failed and the other was never made.
        assertTrue(cache("int").isEmpty());
    }

    @Test
    public void placeStatusFollowsSwitchListAndVpn() {
        Activity host = open(MoreActivity.class).get();
        config(place("extra", false, ad(1, "unit-int", "int")));
        AdManager.INSTANCE.preload(new AdPlace[]{AdPlace.Extra}, false);
        // A switched-off place gets -1, loads nothing, and show on it returns false.
        assertEquals(-1, status(AdPlace.Extra));
        assertFalse(AdManager.INSTANCE.show(host, AdPlace.Extra, null, null, null, null));

        config(place("extra", true));
        AdManager.INSTANCE.preload(new AdPlace[]{AdPlace.Extra}, false);
        assertEquals(0, status(AdPlace.Extra));

        config(place("extra", true, ad(2, "fail-a", "int"), ad(1, "unit-int", "int")));
        vpn(ConnectionStatus.LEVEL_NOTCONNECTED);
        AdManager.INSTANCE.preload(new AdPlace[]{AdPlace.Extra}, false);
        // With the VPN down, preload records no request and leaves the place at 0.
        assertEquals(0, status(AdPlace.Extra));
        assertTrue(requested("extra").isEmpty());

        vpn(ConnectionStatus.LEVEL_CONNECTED);
        AdManager.INSTANCE.preload(new AdPlace[]{AdPlace.Extra}, false);
        assertEquals(1, status(AdPlace.Extra));
        // Dropping the VPN mid-load abandons the list after fail-a fails, so unit-int is never
        // requested and the place returns to 0.
        vpn(ConnectionStatus.LEVEL_NOTCONNECTED);
        assertTrue(waitFor(2000, () -> status(AdPlace.Extra) == 0));
        assertEquals(Arrays.asList("fail-a"), requested("extra"));
        assertTrue(cache("int").isEmpty());
    }

    @Test
    public void reloadAskedDuringALoadStartsTheListAgain() {
        config(place("home", true, ad(9, "fail-top", "int"), ad(2, "unit-nav", "nav")));
        AdManager.INSTANCE.preload(new AdPlace[]{AdPlace.Home}, false);
        // Setting the pending flag while fail-top is in flight makes the manager restart from the
        // top instead of moving on, hence fail-top twice before unit-nav succeeds.
        AdManager.INSTANCE.getPendingReload().put("home", true);
        assertTrue(waitFor(3000, () -> status(AdPlace.Home) == 2));
        assertEquals(Arrays.asList("fail-top", "fail-top", "unit-nav"), requested("home"));
    }

    @Test
    public void formatWithoutLoaderIsSkipped() {
        config(place("connect", true, ad(5, "unit-ban", "ban"), ad(1, "unit-int", "int")),
                place("report", true, ad(3, "unit-video", "video")));
        AdManager.INSTANCE.preload(new AdPlace[]{AdPlace.Report}, false);
        // Report's only format, video, has no loader, so the place is at 0 right after preload
        // with nothing requested.
        assertEquals(0, status(AdPlace.Report));
        loaded(AdPlace.Connect);
        // The ban unit has the higher priority but is skipped without a recorded request, and the
        // int unit loads instead.
        assertEquals(Arrays.asList("unit-int"), requested("connect"));
        assertTrue(cache("int").get(0).ad instanceof InterstitialAd);
    }

    @Test
    public void showPicksHighestPriorityThenThePlacesOwnOnATie() {
        config(place("home", true, ad(1, "unit-home", "int")), place("extra", true, ad(4, "unit-extra", "int")),
                place("connect", true, ad(4, "unit-connect", "int")), place("start", true, ad(3, "unit-start", "open")));
        loaded(AdPlace.Home, AdPlace.Extra, AdPlace.Connect, AdPlace.Start);
        // The int cache ends up in descending priority order: Extra and Connect at 4 ahead of Home
        // at 1, though Home was loaded first.
        assertEquals(Arrays.asList(4, 4, 1), Arrays.asList(cache("int").get(0).priority, cache("int").get(1).priority, cache("int").get(2).priority));
        Activity host = open(MoreActivity.class).get();

        // Connect ties with Extra at 4, and the showing place's own entry wins the tie.
        assertTrue(AdManager.INSTANCE.show(host, AdPlace.Connect, null, null, null, null));
        assertTrue(adPageTexts().contains("unit-connect"));
        // Start's own open ad has priority 3, so Extra's int entry at 4 beats it across formats;
        // Connect's entry was already used up by the previous show.
        assertTrue(AdManager.INSTANCE.show(host, AdPlace.Start, null, null, null, null));
        assertTrue(adPageTexts().contains("unit-extra"));
    }

    @Test
    public void fullScreenAdReportsShowAndIsReplacedAfterDismissOrFailedShow() {
        config(place("connect", true, ad(2, "unit-connect", "int")));
        loaded(AdPlace.Connect);
        CacheEntry first = cache("int").get(0);
        Activity host = open(MoreActivity.class).get();

        assertTrue(AdManager.INSTANCE.show(host, AdPlace.Connect, null, null, null, null));
        ActivityController<?> page = openAdPage();
        assertTrue(tracked("ADJUST_AD_SHOW_TOKEN"));
        assertTrue(tracked("g9vvjo"));
        page.close();
        // Closing the ad page removes the shown entry and starts a fresh load for the place.
        assertFalse(cache("int").contains(first));
        assertTrue(waitFor(2000, () -> status(AdPlace.Connect) == 2));
        CacheEntry second = cache("int").get(0);
        assertNotSame(first, second);

        // Shown again before it was closed: the SDK refuses, and the entry is replaced.
        assertTrue(AdManager.INSTANCE.show(host, AdPlace.Connect, null, null, null, null));
        assertTrue(AdManager.INSTANCE.show(host, AdPlace.Connect, null, null, null, null));
        assertFalse(cache("int").contains(second));
        // The refused entry is reloaded, leaving exactly one entry once the place is back at 2.
        assertTrue(waitFor(2000, () -> status(AdPlace.Connect) == 2 && cache("int").size() == 1));
    }
}
