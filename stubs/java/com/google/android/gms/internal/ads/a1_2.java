// Stand-in for the SDK's thread check: a() is true on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Looper;

public final class a1_2 {
    private a1_2() {
    }

    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
