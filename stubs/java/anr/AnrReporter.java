// Stand-in for the app-events SDK's ANR reporter: uploads the ANR report files the watcher wrote.
package anr;

import errors.ErrorReport;

import internal.ReportFileFilter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

import reports.InstrumentUtility;

import sdk.RequestCallback;

/**
 * Sends every valid report, in the order the files were listed; the SDK's ANR handler sorts valid
 * reports and caps how many go in one upload.
 */
public final class AnrReporter {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static void sendReports() {
        File dir = InstrumentUtility.getReportDir();
        File[] files = dir == null ? null : dir.listFiles(new ReportFileFilter(3));
        if (files == null) {
            return;
        }
        List<ErrorReport> reports = new ArrayList<>();
        JSONArray array = new JSONArray();
        for (File file : files) {
            ErrorReport report = new ErrorReport(file);
            if (report.message != null && report.timestamp != null) {
                reports.add(report);
                array.put(report);
            }
        }
        InstrumentUtility.sendReports("anr_reports", array, new RequestCallback(4, reports));
    }
}
