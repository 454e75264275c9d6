// Stand-in for the work library's logger (tags, debug messages) and the ads SDK's error log; both
// write to logcat.
package logging;

import android.util.Log;

public final class Logger {
    private static final Logger instance = new Logger();

    /** The name prefixed with "WM-", cut to the 23 characters logcat tags may have. */
    public static String tag(String name) {
        String tag = "WM-" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static Logger get() {
        return instance;
    }

    public void log(String tag, String message, Throwable[] throwables) {
        if (throwables != null && throwables.length > 0) {
            Log.d(tag, message, throwables[0]);
        } else {
            Log.d(tag, message);
        }
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
