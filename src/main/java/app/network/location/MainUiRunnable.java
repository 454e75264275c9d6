package app.network.location;

import com.ixvoro.speed.popup.UserLimitPopup;
import com.ixvoro.speed.ui.main.MainActivity;

/**
 * Runs on the main thread after the location check. Kind 0 means the region is blocked and shows
 * the user-limit popup; kind 1 means the app may be used, which the check has already stored.
 */
public final class MainUiRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainUiRunnable(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            ((UserLimitPopup) activity.userLimitPopup.getValue()).dismissSilently();
        }
    }
}
