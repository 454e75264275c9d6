// Stand-in for the measurement SDK's app-id record.
package app.measurement;

public final class AppIdInfo {
    public final String gmpAppId;
    public final String appId;

    public AppIdInfo(String gmpAppId, String appId) {
        this.gmpAppId = gmpAppId;
        this.appId = appId;
    }
}
