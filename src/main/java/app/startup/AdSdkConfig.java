package app.startup;

import p9.g_2;

import z2.AdEventType;

public abstract class AdSdkConfig {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final g_2 adsSdk = new g_2(AdEventType.CONSENT_INFORMATION);
}
