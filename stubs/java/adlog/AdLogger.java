// Stand-in for the Mobile Ads SDK's error log.
package adlog;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
