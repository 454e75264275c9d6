// Stand-in for the Mobile Ads SDK's version info: the Play services module version, the client
// library version, whether the client library is in use and whether it is the lite SDK.
package com.google.android.gms.internal.ads;

public final class xs {
    public final int moduleVersion;
    public final int clientVersion;
    public final boolean isClientJar;
    public final boolean isLiteSdk;

    public xs(int moduleVersion, int clientVersion, boolean isClientJar, boolean isLiteSdk) {
        this.moduleVersion = moduleVersion;
        this.clientVersion = clientVersion;
        this.isClientJar = isClientJar;
        this.isLiteSdk = isLiteSdk;
    }
}
