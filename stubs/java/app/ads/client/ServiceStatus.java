// Stand-in for the Mobile Ads SDK's response info of a rewarded ad service (a type only here).
package app.ads.client;

public final class ServiceStatus {
    private ServiceStatus() {
    }
}
