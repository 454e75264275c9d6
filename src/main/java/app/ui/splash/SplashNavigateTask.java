package app.ui.splash;

import app.ads.AdManager;
import app.ads.AdPlace;

import com.ixvoro.speed.ui.open.SplashActivity;

import splash.SplashAdCallback;

/**
 * Kind 1 runs when an ad is cached before the splash progress ends: the Start ad is shown and the
 * splash goes on once it is closed; with no ad shown it goes on at once.
 */
public final class SplashNavigateTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashNavigateTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SplashAdCallback callback = new SplashAdCallback(activity);
        if (kind != 1 || !AdManager.INSTANCE.show(activity, AdPlace.Start, null, callback, callback, null)) {
            activity.navigateNext();
        }
    }
}
