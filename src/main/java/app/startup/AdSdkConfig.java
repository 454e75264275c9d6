package app.startup;

import lazy.LazyLoader;

import z2.AdEventType;

public abstract class AdSdkConfig {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final LazyLoader adsSdk = new LazyLoader(AdEventType.CONSENT_INFORMATION);
}
