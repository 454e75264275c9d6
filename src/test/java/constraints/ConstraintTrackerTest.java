/*
 * Tests that constraint trackers pass each change of state to their listeners and go quiet after
 * stopTracking. A charging tracker built on BroadcastReceiverConstraintTracker is driven by real
 * power broadcasts. The network tracker is driven through the callback it registered with the
 * shadowed ConnectivityManager. Every reported value lands in seen, and the main looper is idled
 * after each stimulus so queued delivery has run before the assertions.
 */
package constraints;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.impl.constraints.ConstraintListener;

import com.ixvoro.speed.AppTestCase;
import concurrent.MainThreadExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import tasks.TaskExecutor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class ConstraintTrackerTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Object> seen = new ArrayList<>();
    /**
     * Records each value passed to onConstraintChanged in arrival order, so the assertions can
     * compare the whole sequence.
     */
    private final ConstraintListener<Object> listener = seen::add;

    static final class ChargingTracker extends BroadcastReceiverConstraintTracker {
        ChargingTracker(Context context, TaskExecutor executor) {
            super(context, executor);
        }

        @Override
        public IntentFilter getIntentFilter() {
            IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            return filter;
        }

        @Override
        public void onBroadcastReceived(Intent intent) {
            setState(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
        }

        @Override
        public Object getState() {
            // The expected lists hold no null, so the test relies on this value never reaching the
            // listener.
            return null;
        }
    }

    @Test
    public void broadcastTrackerTellsListenersOfEachChange() {
        ChargingTracker tracker = new ChargingTracker(app, new TaskExecutor(MainThreadExecutor.INSTANCE));
        tracker.listeners.add(listener);
        tracker.startTracking();
        // Connected twice, then disconnected: the expected [true, false] means the repeated true
        // must not be reported again.
        for (String action : new String[]{Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED}) {
            app.sendBroadcast(new Intent(action));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(true, false), seen);
        tracker.stopTracking();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        // Still two, because after stopTracking the receiver no longer hears the later broadcast.
        assertEquals(2, seen.size());
    }

    @Test
    public void networkTrackerFollowsTheDefaultNetwork() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkConstraintTracker tracker = new NetworkConstraintTracker(app, new TaskExecutor(MainThreadExecutor.INSTANCE));
        tracker.listeners.add(listener);
        tracker.startTracking();
        // Takes the callback that startTracking registered with the shadow manager and invokes it
        // directly.
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        // The callbacks below get null arguments, so the tracker has to read its state from the
        // manager's active network info, which is set before each call.
        shadowOf(manager).setActiveNetworkInfo(null);
        callback.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        callback.onAvailable(null);
        // Two callbacks for the same connected network must yield a single true.
        callback.onCapabilitiesChanged(null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false, true), seen);
    }
}
