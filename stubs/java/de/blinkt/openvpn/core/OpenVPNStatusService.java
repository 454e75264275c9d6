// Stand-in for the OpenVPN engine's status service, which the UI process binds to follow the
// engine. The engine here runs in the app's own process, so binding only hands out a local binder.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public final class OpenVPNStatusService extends Service {
    public final class LocalBinder extends Binder {
        public OpenVPNStatusService getService() {
            return OpenVPNStatusService.this;
        }
    }

    private final IBinder binder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
