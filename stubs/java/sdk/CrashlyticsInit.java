// Stand-in for the app-events SDK's app activation: remembers the application and id it was
// activated with.
package sdk;

import android.app.Application;

public final class CrashlyticsInit {
    public static final String tag = "CrashlyticsInit";
    public static volatile Application application;
    public static volatile String applicationId;

    public static void initialize(Application app, String appId) {
        application = app;
        applicationId = appId;
    }
}
