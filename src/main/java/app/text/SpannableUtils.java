/*
 * Opens the location test screen from the main screen via MainThreads.launch; this class holds
 * only that one helper.
 */
package app.text;

import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.speed.LocationTestingActivity;

import app.threads.MainThreads;

public final class SpannableUtils {
    public static void startLocationTesting(MainActivity activity) {
        MainThreads.launch(activity, LocationTestingActivity.class);
    }
}
