// Stand-in for the app-events SDK's report store: report files live in the cache directory's
// "instrument" folder and are uploaded to the SDK's server.
package reports;

import analytics.SdkInfo;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.RequestCallback;
import sdk.RequestFactory;
import sdk.Sdk;

public final class InstrumentUtility {
    /** The report folder, created when missing; null before the SDK has a context. */
    public static File getReportDir() {
        Context context = SdkInfo.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "instrument");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    /** Writes one report file; returns false when there is no folder or the write fails. */
    public static boolean writeReport(String name, JSONObject report) {
        File dir = getReportDir();
        if (dir == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(report.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Uploads the reports under the given type to "<app id>/instruments"; nothing to send, nothing sent. */
    public static void sendReports(String type, JSONArray reports, RequestCallback callback) {
        if (reports.length() == 0) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put(type, reports.toString());
        } catch (JSONException e) {
            return;
        }
        RequestFactory.newPostRequest(null, Sdk.getApplicationId() + "/instruments", body, callback).executeAsync();
    }
}
