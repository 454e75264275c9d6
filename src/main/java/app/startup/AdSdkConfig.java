/*
 * Holds one SDK object that is built lazily on the first adsSdk.getValue() call.
 */
package app.startup;

import kotlin.Lazy;
import kotlin.LazyKt;
import z2.AdEventType;

public abstract class AdSdkConfig {
    public static final Lazy adsSdk = LazyKt.lazy(AdEventType.CONSENT_INFORMATION);
}
