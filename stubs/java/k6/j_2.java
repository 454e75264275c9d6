// Stand-in for the UMP consent SDK's loader of one consent form: a() loads the form on the main
// thread and hands it to the load callback, or the error to the failure callback.
package k6;

import com.google.android.gms.internal.ads.ss;

public final class j_2 {
    public final d_2 graph;
    public final n form;

    public j_2(d_2 graph, n form) {
        this.graph = graph;
        this.form = form;
    }

    public final void a(k_2 onLoaded, y8.c_2 onFailed) {
        b0_2.a();
        ss.b.post(() -> {
            if (form == null) {
                onFailed.h(new u0_2(3, "No available form can be built.").a());
            } else {
                onLoaded.onConsentFormLoadSuccess(form);
            }
        });
    }
}
