/*
 * Opens the speed-test screen from the given activity by way of MainThreads.launch.
 */
package app.speedtest;

import android.app.Activity;

import com.ixvoro.speed.ui.speed.SpeedTestingActivity;

import app.threads.MainThreads;

public final class SpeedTestingLauncher {
    public static void start(Activity activity) {
        MainThreads.launch(activity, SpeedTestingActivity.class);
    }
}
