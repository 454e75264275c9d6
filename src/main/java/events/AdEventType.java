package events;

import app.startup.VpnManager;

import com.ixvoro.speed.AppApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default callbacks of the popups, in place until a caller sets its own. Disconnecting is the one
 * default that acts: the main screen's disconnect popup keeps it.
 */
public final class AdEventType implements Function0 {
    public static final AdEventType DEFAULT_DISCONNECT_CALLBACK = new AdEventType(0);
    public static final AdEventType DEFAULT_LOCATION_CALLBACK = new AdEventType(1);
    public static final AdEventType DEFAULT_VPN_POSITIVE_CALLBACK = new AdEventType(2);
    public static final AdEventType DEFAULT_VPN_NEGATIVE_CALLBACK = new AdEventType(3);
    public final int kind;

    private AdEventType(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            VpnManager.stopVpn(AppApplication.getContext());
        }
        return Unit.INSTANCE;
    }
}
