// Stand-in for FirebaseRemoteConfig.getInstance(): the remote config of the default app.
package firebase;

import remoteconfig.RemoteConfigInstance;

public final class RemoteConfigs {
    public static RemoteConfigInstance getRemoteConfig() {
        return (RemoteConfigInstance) FirebaseApp.getInstance().getComponent(RemoteConfigInstance.class);
    }
}
