// Stand-in for the OpenVPN engine's VpnStatus: the process-wide status hub. It keeps the last
// state, the error log, the connection notes and the byte counters, and calls back the state and
// byte-count listeners the app registers. Nothing is tunnelled.
package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VpnStatus {
    private static final String TAG = "OpenVPN";

    public static final List<q_2> noteInfoList = new CopyOnWriteArrayList<>();

    private static final List<StateListener> stateListeners = new CopyOnWriteArrayList<>();
    private static final List<ByteCountListener> byteCountListeners = new CopyOnWriteArrayList<>();

    /** Used only to turn resource ids into messages; set by the launcher and the status listener. */
    static Context context;

    private static String lastState = "NOPROCESS";
    private static String lastMessage = "";
    private static int lastResId = 0;
    private static ConnectionStatus lastLevel = ConnectionStatus.LEVEL_NOTCONNECTED;
    private static Intent lastIntent;
    private static String connectedUuid;

    private static long totalIn;
    private static long totalOut;

    private VpnStatus() {
    }

    /** A new listener is told the current state at once. */
    public static synchronized void addStateListener(StateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
            listener.updateState(lastState, lastMessage, lastResId, lastLevel, lastIntent);
            if (connectedUuid != null) {
                listener.setConnectedVPN(connectedUuid);
            }
        }
    }

    public static void removeStateListener(StateListener listener) {
        stateListeners.remove(listener);
    }

    /** A new listener is told the current totals at once. */
    public static synchronized void addByteCountListener(ByteCountListener listener) {
        if (!byteCountListeners.contains(listener)) {
            byteCountListeners.add(listener);
            listener.updateByteCount(totalIn, totalOut, 0L, 0L);
        }
    }

    public static void removeByteCountListener(ByteCountListener listener) {
        byteCountListeners.remove(listener);
    }

    public static void updateStateString(String state, String message, int resId, ConnectionStatus level) {
        updateStateString(state, message, resId, level, null);
    }

    public static synchronized void updateStateString(String state, String message, int resId, ConnectionStatus level, Intent intent) {
        lastState = state;
        lastMessage = message;
        lastResId = resId;
        lastLevel = level;
        lastIntent = intent;
        Log.i(TAG, "state " + state + " " + level + (message == null || message.isEmpty() ? "" : ": " + message));
        for (StateListener listener : stateListeners) {
            listener.updateState(state, message, resId, level, intent);
        }
    }

    /** Tells the listeners which profile is connected; null when none is. */
    static synchronized void setConnectedVPN(String uuid) {
        connectedUuid = uuid;
        for (StateListener listener : stateListeners) {
            listener.setConnectedVPN(uuid);
        }
    }

    /** Takes new totals and hands them on with the change since the last report. */
    public static synchronized void updateByteCount(long in, long out) {
        long diffIn = Math.max(0L, in - totalIn);
        long diffOut = Math.max(0L, out - totalOut);
        totalIn = in;
        totalOut = out;
        for (ByteCountListener listener : byteCountListeners) {
            listener.updateByteCount(in, out, diffIn, diffOut);
        }
    }

    static synchronized void resetByteCount() {
        totalIn = 0L;
        totalOut = 0L;
    }

    public static void logError(int resId) {
        String message = null;
        Context ctx = context;
        if (ctx != null) {
            try {
                message = ctx.getString(resId);
            } catch (RuntimeException ignored) {
                message = null;
            }
        }
        logError(message != null ? message : "error #0x" + Integer.toHexString(resId));
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public interface StateListener {
        void updateState(String state, String logMessage, int localizedResId, ConnectionStatus level, Intent intent);

        void setConnectedVPN(String uuid);
    }

    public interface ByteCountListener {
        void updateByteCount(long in, long out, long diffIn, long diffOut);
    }
}
