// Stand-in for the Mobile Ads SDK's error log as the native-ad code reaches it.
package app.ads.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
