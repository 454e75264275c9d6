// Stand-in for a merged class of the UMP consent SDK with two roles, by what it is built with:
// a form builder (a: the object graph, b: the form to build), or the load callback of the consent
// form (a: the activity, b: the app's dismiss listener), which shows the loaded form and passes its
// dismissal to the listener.
package k6;

import android.app.Activity;

import app.startup.UmpConsentHelper;

public final class k_2 {
    public Object a;
    public Object b;

    public k_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public final void onConsentFormLoadSuccess(n form) {
        form.show((Activity) a, new y8.c_2(17, (UmpConsentHelper) b));
    }
}
