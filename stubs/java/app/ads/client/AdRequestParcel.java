// Stand-in for the Mobile Ads SDK's parcel form of an ad request (a type only here).
package app.ads.client;

public final class AdRequestParcel {
    private AdRequestParcel() {
    }
}
