// Stand-in for the OpenVPN engine's StatusListener: the UI side of the status service binding.
// The app fills the fields and binds OpenVPNStatusService with mConnection.
package de.blinkt.openvpn.core;

import android.app.ApplicationExitInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.io.File;

public final class StatusListener {
    public String pkgName;
    public File mCacheDir;
    public Context mContext;
    public final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (mContext != null) {
                VpnStatus.context = mContext.getApplicationContext();
            }
            VpnStatus.logInfo("Connected to the status service of " + pkgName);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            VpnStatus.logInfo("Status service of " + pkgName + " disconnected");
        }
    };

    /** Logs why a process last ended; nothing when there is no record. */
    public static void logExitReason(ApplicationExitInfo exitInfo, String message) {
        if (exitInfo != null) {
            VpnStatus.logInfo(message + exitInfo.getReason() + " " + exitInfo.getDescription()
                    + " (status " + exitInfo.getStatus() + ", pid " + exitInfo.getPid() + ")");
        }
    }
}
