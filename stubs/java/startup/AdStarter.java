// Stand-in for the app-events SDK initializer: remembers the application and turns the SDK's
// session analytics on.
package startup;

import android.app.Application;

import analytics.Analytics;
import analytics.SdkInfo;

public final class AdStarter {
    public static final AdStarter instance = new AdStarter();
    public volatile boolean started;

    public void start(Application application, Object callback) {
        SdkInfo.setContext(application);
        Analytics.enabled.set(true);
        started = true;
    }
}
