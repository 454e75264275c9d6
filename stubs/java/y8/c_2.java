// Stand-in for a merged callback class of the UMP consent SDK; kind 17 (the only one used) hands
// a consent form's FormError (null when it closed without one) to the app's dismiss listener.
package y8;

import app.startup.UmpConsentHelper;
import com.google.android.ump.FormError;

public final class c_2 {
    public final int kind;
    public final Object target;

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void h(Object formError) {
        UmpConsentHelper.logConsentStatus((FormError) formError);
    }
}
