// Stand-in for the UMP consent SDK's per-app object graph (one per process): h provides the
// consent information, e the consent-form loader.
package k6;

import android.content.Context;

public final class d_2 {
    private static d_2 instance;

    public final Context context;
    public final r0_2 h;
    public final r0_2 e;

    private d_2(Context context) {
        this.context = context;
        m_2 forms = new m_2(this);
        v0_2 consentInformation = new v0_2(context, forms);
        this.h = () -> consentInformation;
        this.e = () -> forms;
    }

    public static synchronized d_2 a(Context context) {
        if (instance == null) {
            instance = new d_2(context.getApplicationContext());
        }
        return instance;
    }
}
