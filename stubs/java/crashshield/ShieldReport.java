// Stand-in for the app-events SDK's crash-shield report: one report file read back as its JSON; it is
// valid when it names the failure and when it happened.
package crashshield;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShieldReport {
    public final File file;
    private final JSONObject json;

    public ShieldReport(File file) {
        this.file = file;
        JSONObject read;
        try {
            read = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            read = null;
        }
        this.json = read;
    }

    public boolean isValid() {
        return json != null && json.has("reason") && json.has("timestamp");
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }
}
