// Stand-in for the Crashlytics data-collection arbiter: decides whether crash data may be collected,
// from the stored choice, else the manifest, else the default (on), and resolves the pending
// permission task once collection is allowed.
package collection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import firebase.FirebaseApp;

import tasks.DeferredTask;

public final class DataCollectionArbiter {
    private static final String KEY = "firebase_crashlytics_collection_enabled";

    public boolean isAutomaticDataCollectionEnabledExplicitlySet;
    public Boolean isAutomaticDataCollectionEnabled;
    public final Object firebaseApp;
    public final Object dataCollectionPreferences;
    public final Object dataCollectionTasksLock = new Object();
    public boolean areDataCollectionTasksResolved;
    public DeferredTask dataCollectionPermissionGranted = new DeferredTask();

    public DataCollectionArbiter(FirebaseApp app) {
        this.firebaseApp = app;
        SharedPreferences preferences = app.options.getSharedPreferences("com.google.firebase.crashlytics", 0);
        this.dataCollectionPreferences = preferences;
        if (preferences.contains(KEY)) {
            isAutomaticDataCollectionEnabled = preferences.getBoolean(KEY, true);
            isAutomaticDataCollectionEnabledExplicitlySet = true;
        } else {
            isAutomaticDataCollectionEnabled = readAutoDataCollectedFromManifest(app.options);
            isAutomaticDataCollectionEnabledExplicitlySet = isAutomaticDataCollectionEnabled != null;
        }
        synchronized (dataCollectionTasksLock) {
            if (evaluateCollectionEnabled()) {
                dataCollectionPermissionGranted.trySetResult(null);
                areDataCollectionTasksResolved = true;
            }
        }
    }

    /** The manifest's meta-data value for the collection flag, or null when it has none. */
    public Boolean readAutoDataCollectedFromManifest(Object options) {
        Context context = (Context) options;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY)) {
                return metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No manifest to read: no value.
        }
        return null;
    }

    public synchronized boolean evaluateCollectionEnabled() {
        return isAutomaticDataCollectionEnabled == null || isAutomaticDataCollectionEnabled;
    }
}
