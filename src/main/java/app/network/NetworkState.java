/*
 * Answers, at the moment of the call, whether the device has a connected active network, asking
 * the system ConnectivityManager through the application context.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ixvoro.speed.AppApplication;

public final class NetworkState {
    /**
     * True while the active network is connected. No ConnectivityManager counts as no network.
     */
    public static boolean isAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) AppApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        // getActiveNetworkInfo returns null when there is no default network, and the check below
        // treats that as offline.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
