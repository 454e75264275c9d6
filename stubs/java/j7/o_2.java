// Stand-in for Material's SnackbarManager: shows one snackbar at a time (c is the one shown,
// d the one waiting) and dismisses the shown one when its time is up. Every change happens under
// the lock a; timeouts arrive through handler b.
package j7;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class o_2 {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;
    static final int MSG_TIMEOUT = 0;
    static final int SHORT_DURATION_MS = 1500;
    static final int LONG_DURATION_MS = 2750;
    static final int DISMISS_EVENT_TIMEOUT = 2;
    private static o_2 instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_TIMEOUT) {
                handleTimeout((n) message.obj);
                return true;
            }
            return false;
        }
    });
    public n c;
    public n d;

    public static o_2 b() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    /** Whether callback belongs to the snackbar being shown. */
    public boolean c(h_2 callback) {
        return c != null && c.isSnackbar(callback);
    }

    /** Schedules the timeout of record r, unless it stays up until dismissed. */
    public void d(n r) {
        if (r.b == LENGTH_INDEFINITE) {
            return;
        }
        int durationMs = LONG_DURATION_MS;
        if (r.b > 0) {
            durationMs = r.b;
        } else if (r.b == LENGTH_SHORT) {
            durationMs = SHORT_DURATION_MS;
        }
        b.removeCallbacksAndMessages(r);
        b.sendMessageDelayed(Message.obtain(b, MSG_TIMEOUT, r), durationMs);
    }

    /** Asks the snackbar of record r to go away; false if it is gone already. */
    public boolean a(n r, int event) {
        h_2 callback = r.a.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(r);
        callback.dismiss(event);
        return true;
    }

    /** Moves the waiting snackbar up and shows it. */
    public void e() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        h_2 callback = c.a.get();
        if (callback != null) {
            callback.show();
        } else {
            c = null;
        }
    }

    /** Called by a snackbar once it is on screen. */
    public void onShown(h_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                d(c);
            }
        }
    }

    /** Called by a snackbar once it is off screen; the waiting one, if any, is shown next. */
    public void onDismissed(h_2 callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                if (d != null) {
                    e();
                }
            }
        }
    }

    void handleTimeout(n r) {
        synchronized (a) {
            if (c == r || d == r) {
                a(r, DISMISS_EVENT_TIMEOUT);
            }
        }
    }
}
