// Stand-in for the Mobile Ads SDK's client utilities: b is the handler on the main thread that
// the SDK delivers its callbacks through.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class ss {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
