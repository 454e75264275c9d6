// Stand-in for the app-events SDK's cloud-bridge settings callback: keeps what the server answered.
package cloudbridge;

import sdk.ApiRequest;

public final class SettingsCallback implements ApiRequest.Callback {
    public final int kind;

    public SettingsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCompleted(ApiRequest.Response response) {
        if (response.json != null) {
            CloudBridgeSettings.settings = response.json;
        }
    }
}
