// Stand-in for the Crashlytics core: holds the data-collection arbiter.
package crashlytics;

import collection.DataCollectionArbiter;

import firebase.FirebaseApp;

public final class CrashlyticsCore {
    public final DataCollectionArbiter dataArbiter;

    public CrashlyticsCore(FirebaseApp app) {
        this.dataArbiter = new DataCollectionArbiter(app);
    }
}
