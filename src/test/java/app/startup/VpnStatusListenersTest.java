/*
 * Feeds VPN engine states and byte counts from a thread named like the engine's management thread,
 * and checks how VpnManager reacts. connectStartTime is set on the first connected state and reset
 * on not connected, while observers of vpnStateFlow see updates only after the main looper runs.
 * onEngine starts the thread and joins it, so each update finishes before the next line.
 */
package app.startup;

import android.os.Looper;

import com.ixvoro.speed.AppTestCase;

import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.VpnStatus;

import kotlin.Pair;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static de.blinkt.openvpn.core.ConnectionStatus.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The app's listeners on the VPN engine's status, fed from the engine's thread. */
public class VpnStatusListenersTest extends AppTestCase {

    static void onEngine(Runnable r) throws InterruptedException {
        Thread t = new Thread(r, "OpenVPNManagementThread");
        t.start();
        t.join();
    }

    static void state(ConnectionStatus level) throws InterruptedException {
        onEngine(() -> VpnStatus.updateStateString(String.valueOf(level), "", 0, level));
    }

    @Test
    public void engineStatesAndByteCountsReachTheMainThread() throws Exception {
        // Drain queued posts so none land in seen.
        shadowOf(Looper.getMainLooper()).idle();
        VpnManager.connectStartTime = 0;
        VpnManager.vpnStateFlow.setValue(LEVEL_NOTCONNECTED);
        List<Object> seen = new ArrayList<>();
        VpnManager.vpnStateFlow.observeForever(seen::add);
        // observeForever delivers the current value at once, so the list is cleared before the
        // updates.
        seen.clear();

        long before = System.currentTimeMillis();
        state(LEVEL_START);
        // LEVEL_START alone does not set the start time.
        assertEquals(0, VpnManager.connectStartTime);
        state(LEVEL_CONNECTED);
        long start = VpnManager.connectStartTime;
        assertTrue(start >= before && start <= System.currentTimeMillis());
        // The flow still reads not connected: updates are posted to the main thread, not set in
        // place.
        assertEquals(LEVEL_NOTCONNECTED, VpnManager.vpnStateFlow.getValue());
        // After the sleep, a second connected state that overwrote the time would give a different
        // value, so the check below catches it.
        Thread.sleep(5);
        state(LEVEL_CONNECTED);
        assertEquals(start, VpnManager.connectStartTime);
        state(null);
        state(LEVEL_NOTCONNECTED);
        assertEquals(0, VpnManager.connectStartTime);
        assertTrue(seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The null level never reaches observers; the other four states arrive in order.
        assertEquals(Arrays.asList(LEVEL_START, LEVEL_CONNECTED, LEVEL_CONNECTED, LEVEL_NOTCONNECTED), seen);

        // Byte counts are running totals, and the live pair holds the change: 1500−1000 = 500 in
        // and 420−300 = 120 out.
        onEngine(() -> VpnStatus.updateByteCount(1000, 300));
        onEngine(() -> VpnStatus.updateByteCount(1500, 420));
        shadowOf(Looper.getMainLooper()).idle();
        Pair last = (Pair) VpnManager.vpnStateLive.getValue();
        assertEquals(Arrays.asList(500L, 120L), Arrays.asList(last.getFirst(), last.getSecond()));
    }
}
