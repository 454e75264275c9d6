// Stand-in for a merged class of Function0 constants; CONSENT_INFORMATION gives the UMP consent
// SDK's ConsentInformation (k6.v0_2) of the app.
package z2;

import com.ixvoro.speed.AppApplication;

import k6.d_2;

import kotlin.jvm.functions.Function0;

public final class AdEventType implements Function0<Object> {
    public static final AdEventType CONSENT_INFORMATION = new AdEventType(0);

    public final int kind;

    private AdEventType(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return d_2.a(AppApplication.getContext()).h.g();
    }
}
