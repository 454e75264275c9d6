// Stand-in for the UMP consent SDK's consent form. Consent is not required in this stand-in, so
// showing the form records nothing and dismisses it at once, with no error, on the main thread.
package k6;

import android.app.Activity;

import com.google.android.gms.internal.ads.ss;

public final class n {
    public final d_2 graph;

    public n(d_2 graph) {
        this.graph = graph;
    }

    public final void show(Activity activity, y8.c_2 onDismissed) {
        b0_2.a();
        ss.b.post(() -> onDismissed.h(null));
    }
}
