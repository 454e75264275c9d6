/*
 * Checks what follows when a shown ad reports a paid value. That covers the Adjust revenue record,
 * a high-value event, and the running total kept in preferences. It also covers the tier events
 * driven by that total and the post to the backend's ad value endpoint.
 */
package app.ads.client;

import adapi.PaidValue;

import ads.AdEventParams;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.ads.AdTestCase;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.ixvoro.speed.ui.more.MoreActivity;

import org.junit.Test;

import java.util.List;

import prefs.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Revenue of a shown ad: Adjust, the high-value event, the running total and its tiers, the backend. */
public class OnPaidEventListenerImplTest extends AdTestCase {
    /**
     * Event tokens of the revenue tiers; only how many of them fire is checked.
     */
    static final String[] TIERS = {"4qoy3w", "k6idg1", "advb8e", "uizrne", "aq8x7d"};

    static int tiersTracked() {
        int n = 0;
        for (String t : TIERS) if (tracked(t)) n++;
        return n;
    }

    @Test
    public void shownAdReportsItsRevenue() {
        SPUtils.sharedPreferences.edit().putFloat("user_ad_value", 0.09f).commit();
        config(place("extra", true, ad(1, "unit-87", "int"))); // the stand-in prices unit-87 at 0.035 USD
        loaded(AdPlace.Extra);
        // Counts reports before showing, so the wait below passes only on a new post.
        int reports = server.received("/ad/value").size();
        assertTrue(AdManager.INSTANCE.show(open(MoreActivity.class).get(), AdPlace.Extra, null, null, null, null));
        openAdPage();

        AdjustAdRevenue revenue = Adjust.trackedAdRevenues.get(0);
        assertEquals("admob_sdk", revenue.source);
        assertEquals(0.035, revenue.revenue, 1e-9);
        assertEquals("USD", revenue.currency);
        assertEquals("extra", revenue.adRevenuePlacement);
        assertEquals("unit-87", revenue.adRevenueUnit);
        assertEquals("intrapid", revenue.callbackParameters.get("adtype74rapid"));
        assertTrue(tracked("x25ot9"));
        // Running total: 0.09 stored plus 0.035 from this ad gives 0.125.
        assertEquals(0.125f, SPUtils.sharedPreferences.getFloat("user_ad_value", 0f), 1e-6f);
        assertEquals(4, tiersTracked());

        assertTrue(waitFor(5000, () -> server.received("/ad/value").size() > reports));
        List<String> bodies = server.received("/ad/value");
        String body = bodies.get(bodies.size() - 1);
        // The backend receives the value in micros: 0.035 USD is 35000.
        assertTrue(body, body.contains("unit-87") && body.contains("extra") && body.contains("35000"));
    }

    @Test
    public void highValueEventAndTiersFollowTheValueAndRunningTotal() {
        SPUtils.sharedPreferences.edit().putFloat("user_ad_value", 0f).commit();
        OnPaidEventListenerImpl listener = new OnPaidEventListenerImpl(new AdEventParams("home", "unit-home", "", "nav"));
        // Running totals after each payment: 0.030, 0.061, 0.081, 0.101, 0.121 and 0.141 USD.
        long[] micros = {30000, 31000, 20000, 20000, 20000, 20000};
        for (int i = 0; i < micros.length; i++) {
            // Clearing every round makes each count cover only the events of that one payment; the
            // expected count rises by one per payment.
            Adjust.trackedEvents.clear();
            listener.onPaidEvent(new PaidValueParcel(PaidValue.PRECISION_ESTIMATED, micros[i], "USD"));
            assertEquals(i, tiersTracked());
            // The high-value event fires for 31000 micros but not for 30000 or 20000.
            assertEquals(i == 1, tracked("x25ot9"));
        }
        assertFalse(Adjust.trackedAdRevenues.isEmpty());
    }
}
