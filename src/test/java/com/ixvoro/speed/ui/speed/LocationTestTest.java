/*
 * Robolectric tests for the location test: the main screen's button opens the testing screen,
 * which shows a percentage and then opens the location screen. The location screen loads the IP
 * location once, shows an error popup when offline, loads again from that popup's yes button, and
 * leaves with the Extra ad on back. The network is switched through the ConnectivityManager shadow
 * and the ReplacementServer redirect property.
 */
package com.ixvoro.speed.ui.speed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.binding.LocationBaseBinding;
import app.binding.ProgressBaseBinding;
import app.startup.AppConfigStore;
import app.startup.SpeedTestState;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.ui.main.MainActivity;
import com.stablespeed.testapp.R;

import o3.SpeedValue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import replacement.ReplacementServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The location test from the main screen's button to the location screen, offline and back. */
public class LocationTestTest extends AppTestCase {

    @Test
    public void locationButtonRunsTheTestAndTheScreenShowsTheIpLocationOnce() {
        MainActivity main = launch(MainActivity.class);
        while (nextStartedActivity() != null) ;
        MainActivity.bindingOf(main).locationTestButton.performClick();
        Intent intent = nextStartedActivity();
        assertEquals(LocationTestingActivity.class.getName(), intent.getComponent().getClassName());
        // With the Choreographer paused, the progress advances only as runMainLooper runs the
        // clock.
        ShadowChoreographer.setPaused(true);
        LocationTestingActivity testing = Robolectric.buildActivity(LocationTestingActivity.class, intent).setup().get();
        runMainLooper(1000);
        String percent = ((ProgressBaseBinding) testing.getBinding()).titleText.getText().toString();
        // After 1000 ms the title shows a whole percentage below 100; after another 1200 ms the
        // testing screen has finished and started LocationActivity.
        assertTrue(percent, percent.matches("\\d+%") && !percent.equals("100%"));
        runMainLooper(1200);
        assertTrue(testing.isFinishing());
        intent = nextStartedActivity();
        assertEquals(LocationActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<LocationActivity> c = Robolectric.buildActivity(LocationActivity.class, intent).setup();
        LocationBaseBinding b = LocationActivity.bindingOf(c.get());
        // The progress bar going GONE marks that loading has ended.
        assertTrue(waitFor(5000, () -> b.progressBar.getVisibility() == View.GONE));
        assertEquals("United States", b.countryText.getText().toString());
        assertEquals("New York", b.cityText.getText().toString());
        assertEquals("40.7128", b.latitudeText.getText().toString());
        assertEquals("-74.006", b.longitudeText.getText().toString());
        // Clearing the country and then pausing and resuming checks that a resume does not load
        // again: the text stays empty.
        b.countryText.setText("");
        c.pause().resume();
        runMainLooper(1000);
        assertEquals("", b.countryText.getText().toString());
        // the testing screen also started a speed test: let its values land within this test
        assertTrue(waitFor(5000, () -> !"-1".equals(((SpeedValue) SpeedTestState.avgSpeed.getValue()).value)));
    }

    @Test
    public void retryOnTheLocationScreenLoadsOnceTheNetworkIsBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The redirect in force before the test is kept so it can be put back before the retry.
        String server = System.getProperty(ReplacementServer.REDIRECT_PROPERTY);
        System.setProperty(ReplacementServer.REDIRECT_PROPERTY, "http://127.0.0.1:1"); // refused: offline
        LocationActivity a = launch(LocationActivity.class);
        LocationBaseBinding b = LocationActivity.bindingOf(a);
        assertTrue(waitFor(5000, () -> b.progressBar.getVisibility() == View.GONE));
        // Loading failed, so the location is not marked loaded.
        assertFalse(a.locationLoaded);

        shadowOf(cm).setActiveNetworkInfo(online);
        System.setProperty(ReplacementServer.REDIRECT_PROPERTY, server);
        // The retry is the yes button of the latest dialog, clicked once the network and the
        // redirect are back.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(waitFor(5000, () -> a.locationLoaded));
        assertEquals("United States", b.countryText.getText().toString());
    }

    @Test
    public void offlineShowsTheNetworkErrorAndBackLeavesWithTheExtraAd() {
        AppConfigStore.appConfig.setOpenExtra(true);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        LocationActivity a = launch(LocationActivity.class);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertNotNull(popup.findViewById(R.id.tv_yes));
        popup.dismiss();
        // Counts Extra ad requests before back, so the actionButton click must add exactly one.
        long ads = SpeedTestTest.extraAds();
        LocationActivity.bindingOf(a).actionButton.performClick();
        assertTrue(a.isFinishing());
        assertEquals(ads + 1, SpeedTestTest.extraAds());
    }
}
