// Stand-in for the Mobile Ads SDK's factory of request-info parts: the seven part makers it is
// built from (the name is unrelated to OpenVPN).
package app.ads.client;

import com.google.android.gms.internal.ads.b61;
import com.google.android.gms.internal.ads.ig0;
import com.google.android.gms.internal.ads.ll;

public final class OvpnParser {
    public final ig0 a;
    public final b61 b;
    public final b61 c;
    public final b61 d;
    public final ll e;
    public final b61 f;
    public final b61 g;

    public OvpnParser(ig0 a, b61 b, b61 c, b61 d, ll e, b61 f, b61 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
