// Stand-in for the app-events SDK's cloud-bridge settings: its switches and the settings the server
// answered with.
package cloudbridge;

import org.json.JSONObject;

public final class CloudBridgeSettings {
    public static volatile boolean enabled;
    public static volatile boolean crashShieldActive;
    public static volatile JSONObject settings;
}
