// Stand-in for the SDK's platform-version holder: a is the device's API level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class ww0 {
    public static final int a = Build.VERSION.SDK_INT;

    private ww0() {
    }
}
