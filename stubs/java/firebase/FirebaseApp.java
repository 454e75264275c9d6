// Stand-in for FirebaseApp: the default app of the process, built on the application context, and
// the registry of the components the other Firebase stand-ins hand out (Crashlytics, remote config).
package firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import component.CrashlyticsComponent;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigInstance;

public final class FirebaseApp {
    private static FirebaseApp instance;
    /** The application context the app was set up from (manifest values are read through it). */
    public final Context options;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.options = context;
    }

    /** The default app, set up on first use from the running application. */
    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        if (instance == null || instance.options != application) {
            FirebaseApp app = new FirebaseApp(application);
            app.components.put(CrashlyticsComponent.class, new CrashlyticsComponent(app));
            app.components.put(RemoteConfigInstance.class, new RemoteConfigInstance(app));
            instance = app;
        }
        return instance;
    }

    public Object getComponent(Class type) {
        synchronized (components) {
            return components.get(type);
        }
    }

    /** The app is never deleted here, so it is always usable. */
    public void ensureInit() {
    }
}
