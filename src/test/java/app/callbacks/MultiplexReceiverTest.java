/*
 * Checks several kinds of the multiplexing broadcast receiver, where the kind number passed to the
 * constructor selects how the target is driven. Broadcasts are delivered by calling onReceive
 * directly. Robolectric shadows supply the connectivity and telephony state the network kind
 * reads.
 */
package app.callbacks;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zr0;
import com.ixvoro.speed.AppTestCase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;

import i1.g_2;
import k5.o0_2;
import m6.o2_2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MultiplexReceiverTest extends AppTestCase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void kindsHandTheBroadcastToTheirTarget() {
        List<String> got = new ArrayList<>();
        g_2 registry = new g_2();
        registry.z.put(new MultiplexReceiver(0, new d0_2(() -> got.add("a"))), new IntentFilter("ping"));
        registry.z.put(new MultiplexReceiver(0, new d0_2(() -> got.add("b"))), new IntentFilter("other"));
        // Kind 3 gets the registry, and only the receiver whose filter matches ping is expected to
        // run.
        new MultiplexReceiver(3, registry).onReceive(app, new Intent("ping"));
        assertEquals(Arrays.asList("a"), got);
        o0_2 screen = new o0_2();
        MultiplexReceiver unlock = new MultiplexReceiver(4, screen);
        unlock.onReceive(app, new Intent(Intent.ACTION_USER_PRESENT));
        // An intent with no action leaves the target's flag as the earlier user-present broadcast
        // set it.
        unlock.onReceive(app, new Intent());
        assertTrue(screen.e);
        unlock.onReceive(app, new Intent(Intent.ACTION_SCREEN_OFF));
        assertFalse(screen.e);
        // The single-argument constructor is used here; a null intent and an unrelated action must
        // pass without error.
        MultiplexReceiver measurement = new MultiplexReceiver(new o2_2());
        measurement.onReceive(app, null);
        measurement.onReceive(app, new Intent("other"));
        measurement.onReceive(app, new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE"));
        // The trigger message is read from the third FA log entry.
        assertEquals("App receiver notified triggers are available", ShadowLog.getLogsForTag("FA").get(2).msg);
    }

    @Test
    public void networkKindClassifiesTheActiveNetwork() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        shadowOf(app.getSystemService(TelephonyManager.class)).setTelephonyDisplayInfo(ShadowTelephonyManager
                .createTelephonyDisplayInfo(TelephonyManager.NETWORK_TYPE_LTE, TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA));
        zr0 observer = new zr0();
        MultiplexReceiver receiver = new MultiplexReceiver(7, observer);
        shadowOf(manager).setActiveNetworkInfo(null);
        receiver.onReceive(app, new Intent());
        // With no active network the observer reads 1.
        assertEquals(1, observer.networkType);
        // {type, subtype, expected}: Wi-Fi, EDGE, UMTS, IWLAN, NR, unknown mobile, Ethernet, Bluetooth, LTE shown as 5G
        int[][] cases = {{1, 0, 2}, {0, 2, 3}, {0, 3, 4}, {0, 18, 2}, {0, 20, 9}, {0, 0, 6}, {9, 0, 7}, {7, 0, 8}, {0, 13, 10}};
        for (int[] c : cases) {
            shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    c[0], c[1], true, NetworkInfo.State.CONNECTED));
            receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // The looper is drained before each check so a result posted to the main thread has
            // arrived.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("type " + c[0] + "/" + c[1], c[2], observer.networkType);
        }
    }
}
