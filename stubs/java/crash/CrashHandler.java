// Stand-in for the app-events SDK's crash handler: as the default uncaught-exception handler it
// writes a crash report file, then hands the crash on to the handler that was there before.
package crash;

import android.util.Log;

import internal.ReportFileFilter;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;

import reports.InstrumentUtility;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object LOCK = new Object();
    public static CrashHandler instance;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            long now = System.currentTimeMillis();
            StringWriter trace = new StringWriter();
            error.printStackTrace(new PrintWriter(trace));
            JSONObject report = new JSONObject();
            report.put("reason", String.valueOf(error));
            report.put("message", trace.toString());
            report.put("timestamp", now / 1000);
            report.put("thread", thread.getName());
            InstrumentUtility.writeReport(ReportFileFilter.prefix(1) + now + ".json", report);
        } catch (JSONException | RuntimeException e) {
            Log.w("CrashHandler", "Could not write the crash report", e);
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
