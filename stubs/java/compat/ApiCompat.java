// Stand-in for an API-30 outline: the process exit records Android keeps for this app.
package compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

public final class ApiCompat {
    public static List<ApplicationExitInfo> getHistoricalExitInfo(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
