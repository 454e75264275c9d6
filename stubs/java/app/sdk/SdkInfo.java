// Stand-in for the app-events SDK's application-id accessor as its config code names it: the id
// sdk.Sdk was set up with.
package app.sdk;

import sdk.Sdk;

public final class SdkInfo {
    private SdkInfo() {
    }

    public static String getAppId() {
        return Sdk.getApplicationId();
    }
}
