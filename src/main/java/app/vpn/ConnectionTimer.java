package app.vpn;

import android.os.CountDownTimer;

import app.startup.AppConfigStore;

import com.ixvoro.speed.ui.vpn.VpnConnectingActivity;

/**
 * Gives the connection AppConfig.maxWaitTime seconds. When that runs out, the attempt counts as
 * failed: the VPN is stopped and the report screen shows the failure.
 */
public final class ConnectionTimer extends CountDownTimer {
    public final VpnConnectingActivity activity;

    public ConnectionTimer(VpnConnectingActivity activity) {
        super(AppConfigStore.appConfig.getMaxWaitTime() * 1000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Only the end of the wait matters.
    }

    @Override
    public final void onFinish() {
        ConnectionLambda.showResult(this.activity, false);
    }
}
