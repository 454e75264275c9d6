package app.ui.splash;

import com.ixvoro.speed.ui.open.SplashActivity;

public final class SplashNavigateTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashNavigateTask(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.navigateNext();
    }
}
