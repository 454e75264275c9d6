/*
 * Robolectric tests for the speed test: the main screen's button opens the testing screen, whose
 * percentage runs to 100 before it opens the result screen. The result screen shows a spinner
 * until SpeedTestState has values, then average, maximum and minimum speeds that match it. On back
 * it shows the location-test tip when the stored last-tip time is outside the cooldown, and
 * otherwise leaves with the Extra ad. Setup switches the Extra ad on, and extraAds counts its
 * logged requests so a test can compare before and after.
 */
package com.ixvoro.speed.ui.speed;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.binding.BaseIconTextBinding;
import app.binding.SpeedResultBaseBinding;
import app.startup.AppConfigStore;
import app.startup.SpeedTestState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.ui.main.MainActivity;
import com.stablespeed.testapp.R;

import o3.SpeedValue;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;

/** The speed test from the main screen's button to the result screen, and the result screen's back. */
public class SpeedTestTest extends AppTestCase {

    @Before
    public void extraAdOn() {
        AppConfigStore.appConfig.setOpenExtra(true);
    }

    /** How often the Extra ad was asked for (AdManager logs each try). */
    static long extraAds() {
        // Counts the addition_74show events among the recorded analytics events.
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events.stream()
                .filter(e -> e.name.equals("addition_74show")).count();
    }

    /**
     * Formats a SpeedValue as the result screen shows it, e.g. value "12.34" and unit "MB" give
     * "12.34 MB/s".
     */
    static String shown(SpeedValue v) {
        return v.value + " " + v.unit + "/s";
    }

    @Test
    public void speedButtonRunsTheTestAndTheResultScreenShowsItsValues() {
        MainActivity main = launch(MainActivity.class);
        while (nextStartedActivity() != null) ;
        MainActivity.bindingOf(main).speedTestButton.performClick();
        Intent intent = nextStartedActivity();
        assertEquals(SpeedTestingActivity.class.getName(), intent.getComponent().getClassName());
        ShadowChoreographer.setPaused(true);
        SpeedTestingActivity testing = Robolectric.buildActivity(SpeedTestingActivity.class, intent).setup().get();
        // Before any value is measured, avgSpeed holds "-1".
        assertEquals("-1", ((SpeedValue) SpeedTestState.avgSpeed.getValue()).value);
        runMainLooper(1000);
        String percent = ((BaseIconTextBinding) testing.getBinding()).textView.getText().toString();
        // Mid-run the label is a whole percentage that is neither the first "1%" nor "100%".
        assertTrue(percent, percent.matches("\\d+%") && !percent.equals("100%") && !percent.equals("1%"));
        // a result screen opened while the download runs waits with its spinner
        SpeedTestCompleteActivity result = launch(SpeedTestCompleteActivity.class);
        SpeedResultBaseBinding b = SpeedTestCompleteActivity.bindingOf(result);
        assertEquals("--", b.avgSpeedText.getText().toString());
        assertEquals(View.VISIBLE, b.progressBar.getVisibility());
        runMainLooper(1200);
        assertEquals("100%", ((BaseIconTextBinding) testing.getBinding()).textView.getText().toString());
        assertTrue(testing.isFinishing());
        assertEquals(SpeedTestCompleteActivity.class.getName(), nextStartedClass());

        // Values have arrived once the average text ends with "B/s"; the spinner is then gone.
        assertTrue(waitFor(6000, () -> b.avgSpeedText.getText().toString().endsWith("B/s")));
        assertEquals(View.GONE, b.progressBar.getVisibility());
        assertEquals(shown((SpeedValue) SpeedTestState.avgSpeed.getValue()), b.avgSpeedText.getText().toString());
        assertEquals(shown((SpeedValue) SpeedTestState.maxSpeed.getValue()), b.maxSpeedText.getText().toString());
        assertEquals(shown((SpeedValue) SpeedTestState.minSpeed.getValue()), b.minSpeedText.getText().toString());
        // The maximum shows two decimals and a K, M or G unit.
        assertTrue(b.maxSpeedText.getText().toString().matches("\\d+\\.\\d\\d [KMG]B/s"));
    }

    @Test
    public void backOutsideTheCooldownOffersTheLocationTestOnce() {
        SpeedTestCompleteActivity a = launch(SpeedTestCompleteActivity.class);
        // Setting the last tip time to 0 puts it outside the cooldown, so back shows the tip;
        // delegatedProperties[0] is the property argument that the delegate's setValue and
        // getValue take.
        a.lastShowLocationTime.setValue(a, SpeedTestCompleteActivity.delegatedProperties[0], 0L);
        SpeedTestCompleteActivity.bindingOf(a).backButton.performClick();
        long stored = (Long) a.lastShowLocationTime.getValue(a, SpeedTestCompleteActivity.delegatedProperties[0]);
        // Back stores the current time as the last tip time.
        assertTrue(System.currentTimeMillis() - stored < 10000);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertFalse(a.isFinishing());
        // The tip's OK button closes it, starts the location testing screen and finishes the
        // result screen.
        tip.findViewById(R.id.tv_ok).performClick();
        runMainLooper(100);
        assertFalse(tip.isShowing());
        assertEquals(LocationTestingActivity.class.getName(), nextStartedClass());
        assertTrue(a.isFinishing());

        // the time stored above keeps the next result screen's back plain: no tip, the Extra ad
        long ads = extraAds();
        SpeedTestCompleteActivity next = launch(SpeedTestCompleteActivity.class);
        SpeedTestCompleteActivity.bindingOf(next).shareButton.performClick();
        // The latest dialog is still the old tip, so the second screen showed none, finished, and
        // asked for one Extra ad.
        assertSame(tip, ShadowDialog.getLatestDialog());
        assertTrue(next.isFinishing());
        assertEquals(ads + 1, extraAds());
    }

    @Test
    public void tipCancelGoesBackWithTheExtraAd() {
        SpeedTestCompleteActivity a = launch(SpeedTestCompleteActivity.class);
        a.lastShowLocationTime.setValue(a, SpeedTestCompleteActivity.delegatedProperties[0], 0L);
        a.onBackPressed();
        // Counted after back, so only the close click's request is measured: the screen finishes,
        // starts nothing and asks for one Extra ad.
        long ads = extraAds();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        runMainLooper(100);
        assertNull(nextStartedActivity());
        assertTrue(a.isFinishing());
        assertEquals(ads + 1, extraAds());
    }
}
