// Stand-in for the app-events SDK's global state: the application it was started with and the
// application id the manifest declares for it.
package analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class SdkInfo {
    static volatile Context context;

    /** The application the SDK was started with (null before AdStarter.start). */
    public static Context getContext() {
        return context;
    }

    /** The SDK application id from the manifest meta-data, or null when the manifest has none. */
    public static String getVersion() {
        Context current = context;
        if (current == null) {
            return null;
        }
        try {
            ApplicationInfo info = current.getPackageManager().getApplicationInfo(current.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void setContext(Context application) {
        context = application;
    }
}
