// Stand-in for the Play install-referrer client. There is no Play Store referrer service to bind to
// here, so a connection attempt reports SERVICE_UNAVAILABLE to the listener, as the library does when
// the service is missing.
package com.android.installreferrer.api;

import android.content.Context;

public final class InstallReferrerClient {
    public static final int SERVICE_UNAVAILABLE = 1;

    public final Context context;

    private InstallReferrerClient(Context context) {
        this.context = context;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    /** Nothing was bound, so there is nothing to release. */
    public void endConnection() {
    }

    public static final class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient(context);
        }
    }
}
