// Stand-in for the UMP consent SDK's main-thread check.
package k6;

import android.os.Looper;

public final class b0_2 {
    private b0_2() {
    }

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main application thread.");
        }
    }
}
