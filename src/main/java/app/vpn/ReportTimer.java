/*
 * Re-posts itself on the main looper every second to keep the display current. start removes any
 * pending post first, so repeated starts keep a single loop, and cancel removes the post.
 */
package app.vpn;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.binding.ResultBaseBinding;
import app.startup.VpnManager;

import com.ixvoro.speed.ui.vpn.VpnCompleteActivity;

import java.util.Locale;

/**
 * Shows on the report screen how long the VPN has been connected, as hh:mm:ss, refreshed every
 * second from VpnManager.connectStartTime (0 while not connected).
 */
public final class ReportTimer implements Runnable {
    public final VpnCompleteActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ReportTimer(VpnCompleteActivity activity) {
        this.activity = activity;
    }

    public final void start() {
        this.handler.removeCallbacks(this);
        run();
    }

    public final void cancel() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        long startTime = VpnManager.connectStartTime;
        // Example: a connection made 3725 s ago gives 01:02:05. The max keeps a start time later
        // than the clock from showing negative values.
        long seconds = startTime == 0 ? 0 : Math.max(0, (System.currentTimeMillis() - startTime) / 1000);
        TextView durationText = ((ResultBaseBinding) this.activity.getBinding()).durationText;
        // Hours are not wrapped, so 100 hours shows as 100:00:00.
        durationText.setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60));
        this.handler.postDelayed(this, 1000L);
    }
}
