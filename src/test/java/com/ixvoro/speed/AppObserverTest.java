/*
 * Takes one activity stack through going to the background and coming back, to check the app's
 * process lifecycle observer. Going to the background turns ads off. Coming back turns them on,
 * finishes an open ad activity and starts SplashActivity over the top screen. If splashEnabled was
 * cleared, no splash starts and the flag is set back to true. started drains the queue of started
 * intents into class names.
 */
package com.ixvoro.speed;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdManager;

import com.google.android.gms.ads.AdActivity;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.open.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Leaving and coming back to the app. One test only: every test's application adds an observer to
 * the one process lifecycle of the class's JVM.
 */
public class AppObserverTest extends AppTestCase {

    static List<String> started() {
        List<String> out = new ArrayList<>();
        for (Intent i = nextStartedActivity(); i != null; i = nextStartedActivity()) out.add(i.getComponent().getClassName());
        return out;
    }

    static void background(ActivityController<?> c) {
        c.pause().stop();
        // The process lifecycle reports the stop after a delay, so the test polls up to 1.5 s for
        // ads to turn off.
        assertTrue(waitFor(1500, () -> !AdManager.enabled));
    }

    @Test
    public void foregroundShowsSplashOverTopScreenAfterClosingAdsUnlessSkipped() {
        ShadowChoreographer.setPaused(true);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The first activity brings the process to the foreground: ads turn on, and no splash
        // starts over it.
        assertTrue(AdManager.enabled);
        assertEquals(List.of(), started());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        splash.pause().stop().destroy();
        // Drain the intents from the handoff so later checks see only new ones.
        started();

        background(main);
        AdActivity.show(main.get(), new AdActivity.FullScreenAd() {
            public String getAdLabel() { return "Interstitial ad"; }
            public String getAdUnitId() { return "unit"; }
            public void onAdShowed() { }
            public void onAdDismissed() { }
        });
        // The ad shown while in the background gets its activity built from the started intent.
        Activity ad = Robolectric.buildActivity(AdActivity.class, nextStartedActivity()).create().get();
        main.restart().resume();
        assertTrue(AdManager.enabled);
        // Coming back must finish the open ad and start exactly one SplashActivity.
        assertTrue(ad.isFinishing());
        assertEquals(List.of(SplashActivity.class.getName()), started());

        background(main);
        // Clearing the flag skips the splash for one return, and that return sets the flag back to
        // true.
        AppApplication.splashEnabled = false;
        main.restart().resume();
        assertEquals(List.of(), started());
        assertTrue(AppApplication.splashEnabled);
        main.pause().stop().destroy();
    }
}
