// Stand-in for WorkManager's network state tracker: follows the default network through a
// NetworkCallbackAdapter and reports whether the active network is connected.
package constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import logging.Logger;

import tasks.TaskExecutor;

/**
 * Reports only a connected Boolean, where WorkManager's tracker gives a NetworkState that also
 * covers validated, metered and not-roaming.
 */
public final class NetworkConstraintTracker extends ConstraintTracker {
    public static final String TAG = Logger.tag("NetworkStateTracker");
    private final ConnectivityManager connectivityManager;
    private final NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter(0, this);

    public NetworkConstraintTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        this.connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public final Object readState() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final Object getState() {
        return readState();
    }

    @Override
    public final void startTracking() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public final void stopTracking() {
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
}
