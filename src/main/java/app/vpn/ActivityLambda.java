package app.vpn;

import android.content.Intent;

import app.startup.VpnManager;
import app.threads.MainThreads;

import com.ixvoro.speed.ui.speed.LocationTestingActivity;
import com.ixvoro.speed.ui.speed.SpeedTestingActivity;
import com.ixvoro.speed.ui.vpn.VpnCompleteActivity;

import de.blinkt.openvpn.core.ConnectionStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The report screen's lazy values and popup actions: 0 its ReportTimer, 1 whether the report was
 * already sent, 2 and 3 the popup's location and speed tests, 4 whether the connection succeeded.
 */
public final class ActivityLambda implements Function0 {
    public final VpnCompleteActivity activity;
    public final int kind;

    public ActivityLambda(VpnCompleteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        VpnCompleteActivity activity = this.activity;
        Intent intent = activity.getIntent();
        switch (this.kind) {
            case 0:
                return new ReportTimer(activity);
            case 1:
                // The report goes out once per opened report screen, also when it is recreated.
                boolean sent = intent.getBooleanExtra("report_sent", false);
                intent.putExtra("report_sent", true);
                return Boolean.valueOf(sent);
            case 2:
                MainThreads.launch(activity, LocationTestingActivity.class);
                return Unit.INSTANCE;
            case 3:
                MainThreads.launch(activity, SpeedTestingActivity.class);
                return Unit.INSTANCE;
            default:
                // Set by the connecting screen; opened otherwise, the current VPN state decides.
                return Boolean.valueOf(intent.getBooleanExtra("success", VpnManager.vpnStateFlow.getValue() == ConnectionStatus.LEVEL_CONNECTED));
        }
    }
}
