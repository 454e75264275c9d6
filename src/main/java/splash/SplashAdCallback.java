package splash;

import com.ixvoro.speed.ui.open.SplashActivity;

/**
 * Handed to AdManager.show by a splash that waits for a full-screen ad. When that ad is closed or
 * fails to show, owner.proceed() lets the splash go on to the next screen.
 */
public final class SplashAdCallback {
    public final Owner owner;

    public SplashAdCallback(SplashActivity activity) {
        this.owner = new Owner(activity);
    }

    public static final class Owner {
        public final SplashActivity activity;

        public Owner(SplashActivity activity) {
            this.activity = activity;
        }

        public final void proceed() {
            this.activity.navigateNext();
        }
    }
}
