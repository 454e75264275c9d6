// Stand-in for the app-events SDK's error report: one report file read back as its JSON
// ({"message": ..., "timestamp": ...}); message and timestamp stay null when the file lacks them.
package errors;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
    public final File file;
    public final String message;
    public final Long timestamp;

    public ErrorReport(File file) {
        this.file = file;
        String readMessage = null;
        Long readTimestamp = null;
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            readMessage = json.has("message") ? json.getString("message") : null;
            readTimestamp = json.has("timestamp") ? json.getLong("timestamp") : null;
        } catch (IOException | JSONException e) {
            // An unreadable report has neither.
        }
        this.message = readMessage;
        this.timestamp = readTimestamp;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
            json.put("timestamp", timestamp);
        } catch (JSONException e) {
            return "{}";
        }
        return json.toString();
    }
}
