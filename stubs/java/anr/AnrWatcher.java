// Stand-in for the app-events SDK's ANR watcher: every run of checkTask pings the main thread; when
// ten checks in a row (about 5 s at the 500 ms period) find the ping unanswered, it writes an ANR
// report with the main thread's stack.
package anr;

import android.os.Handler;
import android.os.Looper;

import internal.ReportFileFilter;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import reports.InstrumentUtility;

public final class AnrWatcher {
    /** How many checks in a row found the main thread's ping unanswered. */
    public static int state;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "anr-watcher");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicBoolean pingPending = new AtomicBoolean(false);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Runnable checkTask = () -> {
        if (!pingPending.get()) {
            state = 0;
            pingPending.set(true);
            mainHandler.post(() -> pingPending.set(false));
            return;
        }
        state++;
        if (state == 10) {
            writeReport();
        }
    };

    private static void writeReport() {
        StringBuilder stack = new StringBuilder();
        for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
            stack.append(element).append('\n');
        }
        long now = System.currentTimeMillis();
        JSONObject report = new JSONObject();
        try {
            report.put("message", "Main thread blocked\n" + stack);
            report.put("timestamp", now / 1000);
        } catch (JSONException e) {
            return;
        }
        InstrumentUtility.writeReport(ReportFileFilter.prefix(3) + now + ".json", report);
    }
}
