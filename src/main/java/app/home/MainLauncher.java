/*
 * Opens the main activity from any activity by way of MainThreads.launch.
 */
package app.home;

import android.app.Activity;

import com.ixvoro.speed.ui.main.MainActivity;

import app.threads.MainThreads;

public final class MainLauncher {
    public static void start(Activity activity) {
        MainThreads.launch(activity, MainActivity.class);
    }
}
