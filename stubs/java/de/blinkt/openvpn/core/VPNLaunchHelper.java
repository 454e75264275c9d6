// Stand-in for the OpenVPN engine's launcher and its management thread. startOpenVpn walks a
// profile's remotes on the engine thread: the first one whose host resolves and answers
// (InetAddress.isReachable) "connects", stepping VpnStatus through the states the app listens
// for; when none answers the attempt ends in LEVEL_NOTCONNECTED. Every attempt leaves a note in
// VpnStatus.noteInfoList. While connected the app's own traffic totals are reported as byte
// counts. Nothing is tunnelled.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;

import de.blinkt.openvpn.VpnProfile;

import java.net.InetAddress;

public final class VPNLaunchHelper {
    /** Pause between two reported states. */
    static final long STEP_MS = 300L;
    static final long BYTE_COUNT_INTERVAL_MS = 2000L;
    static final int REACH_TIMEOUT_MS = 1500;

    private static Handler handler;
    private static Session current;

    private VPNLaunchHelper() {
    }

    private static synchronized Handler engine() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("OpenVPNManagementThread");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /** Starts connecting the profile; a running connection is dropped first. */
    public static synchronized void startOpenVpn(VpnProfile profile, Context context) {
        if (context != null) {
            VpnStatus.context = context.getApplicationContext();
        }
        if (current != null) {
            current.cancel();
        }
        Session session = new Session(profile);
        current = session;
        engine().post(session::start);
    }

    /** Stops the running profile, if any; the state ends in LEVEL_NOTCONNECTED either way. */
    public static synchronized void stopOpenVpn() {
        Session session = current;
        current = null;
        if (session != null) {
            session.cancel();
        }
        engine().post(() -> {
            VpnStatus.setConnectedVPN(null);
            VpnStatus.updateStateString("NOPROCESS", "No process running.", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        });
    }

    private static final class Session {
        private final VpnProfile profile;
        private volatile boolean cancelled;
        private int index;
        private long attemptStart;
        private long rxBase;
        private long txBase;
        private final Runnable byteCountTick = this::reportBytes;

        Session(VpnProfile profile) {
            this.profile = profile;
        }

        void cancel() {
            cancelled = true;
            engine().removeCallbacks(byteCountTick);
        }

        void start() {
            if (cancelled) {
                return;
            }
            VpnStatus.noteInfoList.clear();
            VpnStatus.resetByteCount();
            VpnStatus.updateStateString("VPN_GENERATE_CONFIG", "", 0, ConnectionStatus.LEVEL_START);
            if (profile == null || profile.mConnections == null || profile.mConnections.length == 0) {
                VpnStatus.logError("No profile or no remote to connect to");
                fail();
                return;
            }
            index = 0;
            engine().postDelayed(this::tryRemote, STEP_MS);
        }

        void tryRemote() {
            if (cancelled) {
                return;
            }
            if (index >= profile.mConnections.length) {
                fail();
                return;
            }
            Connection connection = profile.mConnections[index];
            String host = connection.mServerName;
            VpnStatus.updateStateString("CONNECTING", host == null ? "" : host, 0, ConnectionStatus.LEVEL_CONNECTING_NO_SERVER_REPLY_YET);
            attemptStart = SystemClock.elapsedRealtime();
            boolean answered = false;
            if (host != null && !host.trim().isEmpty()) {
                try {
                    // The reachability test ignores the remote's mServerPort and mUseUdp, because
                    // InetAddress.isReachable only sends an ICMP echo or tries TCP port 7, so a
                    // remote can fail here even when its OpenVPN port is open. The real engine
                    // opens the profile's port over the chosen transport instead.
                    answered = InetAddress.getByName(host.trim()).isReachable(REACH_TIMEOUT_MS);
                } catch (Exception e) {
                    VpnStatus.logError("Cannot reach " + host + ": " + e);
                }
            }
            if (cancelled) {
                return;
            }
            if (!answered) {
                VpnStatus.noteInfoList.add(new q_2(index, 0, SystemClock.elapsedRealtime() - attemptStart, connection.mUseUdp ? 0 : 1));
                index++;
                engine().postDelayed(this::tryRemote, STEP_MS);
                return;
            }
            engine().postDelayed(() -> replied("WAIT", this::authenticated), STEP_MS);
        }

        void authenticated() {
            replied("GET_CONFIG", this::connected);
        }

        void replied(String state, Runnable next) {
            if (cancelled) {
                return;
            }
            VpnStatus.updateStateString(state, "", 0, ConnectionStatus.LEVEL_CONNECTING_SERVER_REPLIED);
            engine().postDelayed(next, STEP_MS);
        }

        void connected() {
            if (cancelled) {
                return;
            }
            Connection connection = profile.mConnections[index];
            VpnStatus.noteInfoList.add(new q_2(index, 1, SystemClock.elapsedRealtime() - attemptStart, connection.mUseUdp ? 0 : 1));
            VpnStatus.setConnectedVPN(profile.mUuid);
            VpnStatus.updateStateString("CONNECTED", "SUCCESS," + connection.mServerName, 0, ConnectionStatus.LEVEL_CONNECTED);
            rxBase = Math.max(0L, TrafficStats.getUidRxBytes(Process.myUid()));
            txBase = Math.max(0L, TrafficStats.getUidTxBytes(Process.myUid()));
            engine().postDelayed(byteCountTick, BYTE_COUNT_INTERVAL_MS);
        }

        void fail() {
            if (cancelled) {
                return;
            }
            VpnStatus.updateStateString("NOPROCESS", "No process running.", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
            synchronized (VPNLaunchHelper.class) {
                if (current == this) {
                    current = null;
                }
            }
        }

        void reportBytes() {
            if (cancelled) {
                return;
            }
            long in = Math.max(0L, TrafficStats.getUidRxBytes(Process.myUid()) - rxBase);
            long out = Math.max(0L, TrafficStats.getUidTxBytes(Process.myUid()) - txBase);
            VpnStatus.updateByteCount(in, out);
            engine().postDelayed(byteCountTick, BYTE_COUNT_INTERVAL_MS);
        }
    }
}
