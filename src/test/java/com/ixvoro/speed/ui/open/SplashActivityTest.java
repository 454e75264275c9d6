/*
 * Robolectric tests for the splash screen: its progress animation, the move to the home screen,
 * the guard against a second home screen, and listener cleanup when the splash is stopped. Each
 * test starts with every ad cache list empty and the static re-emit flag reset. A forever observer
 * on VpnManager.vpnStateFlow is added in setup and removed after each test, so a test can compare
 * the number of values it received before and after an action. The Choreographer is paused, so
 * animation only advances when the test runs the main looper.
 */
package com.ixvoro.speed.ui.open;

import androidx.lifecycle.Observer;

import adcache.CacheEntry;

import app.ads.AdManager;
import app.binding.CircleProgressBaseBinding;
import app.startup.VpnManager;

import com.ixvoro.speed.AppTestCase;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The splash: 3 s of progress, then the home screen (the Start ad path is in BaseAdActivityTest). */
public class SplashActivityTest extends AppTestCase {
    /**
     * A one-element array lets the observer lambda increment a count it captures.
     */
    final int[] emitted = {0};
    final Observer<Object> counter = v -> emitted[0]++;

    @Before
    public void noAdCachedAndStateNotYetReEmitted() {
        // Empties each format's cached entries so that no ad is ready when the splash runs.
        for (List<CacheEntry> list : AdManager.INSTANCE.getFormatCache().values()) list.clear();
        // This flag is static, so it is reset here to keep a value set by an earlier test in the
        // same process from carrying over.
        VpnConnectingActivity.vpnStateRefreshed = false;
        // Animation frames follow the looper's clock.
        ShadowChoreographer.setPaused(true);
        // observeForever needs no lifecycle owner, so it keeps counting until stopCounting removes
        // it; without that removal the observer would keep counting in later tests.
        VpnManager.vpnStateFlow.observeForever(counter);
    }

    @After
    public void stopCounting() {
        VpnManager.vpnStateFlow.removeObserver(counter);
    }

    @Test
    public void progressRunsToHundredOverThreeSecondsThenGoesHome() {
        SplashActivity s = launch(SplashActivity.class);
        CircleProgressBaseBinding b = (CircleProgressBaseBinding) s.getBinding();
        // At 1500 ms, half of the 3 s run, the progress must lie strictly between 25 and 75, and
        // the label shows its truncated integer, e.g. 49.8 shows as "49%".
        runMainLooper(1500);
        float p = b.progressView.getProgress();
        assertTrue(String.valueOf(p), p > 25 && p < 75);
        assertEquals((int) p + "%", b.percentText.getText().toString());
        int before = emitted[0];
        // Back is ignored while the progress runs: the splash does not finish and no screen
        // starts.
        s.onBackPressed();
        assertFalse(s.isFinishing());
        assertNull(nextStartedActivity());

        // 1500 + 1800 = 3300 ms is past the 3 s end, so the progress reaches 100 and MainActivity
        // starts, and the state flow has delivered exactly one more value.
        runMainLooper(1800);
        assertEquals(100f, b.progressView.getProgress(), 0f);
        assertEquals("100%", b.percentText.getText().toString());
        assertEquals(MainActivity.class.getName(), nextStartedClass());
        assertTrue(s.isFinishing());
        assertEquals(before + 1, emitted[0]);
    }

    @Test
    public void navigateNextStartsNoSecondHomeAndReEmitsTheStateOncePerProcess() {
        // A home screen is opened first and the queue of started activities is drained, so
        // anything the splash starts afterwards can be seen.
        launch(MainActivity.class);
        while (nextStartedActivity() != null) ;
        int before = emitted[0];
        launch(SplashActivity.class).navigateNext();
        launch(SplashActivity.class).navigateNext();
        // Runs posted work so a re-emit from either navigateNext call is counted; two calls must
        // still give only one new value and no new screen.
        runMainLooper(20);
        assertEquals(before + 1, emitted[0]);
        assertNull(nextStartedActivity());
    }

    @Test
    public void stoppedSplashDropsItsListenersAndGoesNowhere() {
        // A controller is used here so the test can drive pause and stop itself.
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        runMainLooper(300);
        c.pause().stop();
        // Once stopped, the animator has no listeners and is not running, so the following 3200 ms
        // neither start a screen nor finish the splash.
        assertNull(c.get().progressAnimator.getListeners());
        assertFalse(c.get().progressAnimator.isRunning());
        runMainLooper(3200);
        assertNull(nextStartedActivity());
        assertFalse(c.get().isFinishing());
    }
}
