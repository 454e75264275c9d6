// Stand-in for the Mobile Ads SDK's informational log.
package logging;

import android.util.Log;

public final class SdkLog {
    private SdkLog() {
    }

    public static void log(String message) {
        Log.i("Ads", message);
    }
}
