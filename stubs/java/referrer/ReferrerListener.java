// Stand-in for the SDK's install-referrer listener: keeps the connection's answer and closes the
// client once the setup has finished.
package referrer;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public volatile Integer responseCode;

    public ReferrerListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int code) {
        responseCode = code;
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
