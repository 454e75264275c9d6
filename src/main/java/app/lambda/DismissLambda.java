package app.lambda;

import android.app.Activity;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.vpn.ConnectionLambda;

import com.ixvoro.speed.ui.vpn.VpnCompleteActivity;
import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;

import de.blinkt.openvpn.core.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 5: the connecting screen's VPN state observer; a connection made after the first second opens
 * the report. 4: dismiss listener of the report screen's popup; once a test was chosen the screen
 * closes, otherwise the back press goes on as usual.
 */
public final class DismissLambda implements Function1 {
    public final int kind;
    public final Activity activity;

    public DismissLambda(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 5) {
            VpnConnectingActivity connectingActivity = (VpnConnectingActivity) this.activity;
            if (value == ConnectionStatus.LEVEL_CONNECTED && !connectingActivity.waiting) {
                ConnectionLambda.showResult(connectingActivity, true);
            }
            return Unit.INSTANCE;
        }
        VpnCompleteActivity completeActivity = (VpnCompleteActivity) this.activity;
        if (Boolean.TRUE.equals(value)) {
            completeActivity.finish();
        } else {
            VpnCompleteActivity.callSuperOnBackPressed(completeActivity);
            AdManager.INSTANCE.show(completeActivity, AdPlace.Extra, null, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
