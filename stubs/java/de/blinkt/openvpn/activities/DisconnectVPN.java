// Stand-in for the OpenVPN engine's DisconnectVPN. The app starts it as a service (startService),
// so here it is one: each start stops the running profile, which moves the state to
// LEVEL_NOTCONNECTED, and the service ends itself.
package de.blinkt.openvpn.activities;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import de.blinkt.openvpn.core.VPNLaunchHelper;

public final class DisconnectVPN extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        VPNLaunchHelper.stopOpenVpn();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
