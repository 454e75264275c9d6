// Stand-in for FirebaseCrashlytics as the app's component: owns the Crashlytics core of one app.
package component;

import crashlytics.CrashlyticsCore;

import firebase.FirebaseApp;

public final class CrashlyticsComponent {
    public final CrashlyticsCore core;

    public CrashlyticsComponent(FirebaseApp app) {
        this.core = new CrashlyticsCore(app);
    }
}
