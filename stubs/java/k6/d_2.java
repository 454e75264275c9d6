// Stand-in for the UMP consent SDK's per-app object graph (one per application): h provides the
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

    /** The graph of the context's application (a new application gets a new graph). */
    public static synchronized d_2 a(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new d_2(application);
        }
        return instance;
    }
}
