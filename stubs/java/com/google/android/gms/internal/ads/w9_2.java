// Stand-in for the SDK's screen-state monitor: d() re-reads whether the screen is on; H is the
// main-thread handler of the SDK's monitors.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

public final class w9_2 {
    public static final Handler H = new Handler(Looper.getMainLooper());

    private final Context context;
    private boolean interactive;

    public w9_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public final synchronized void d() {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        interactive = powerManager != null && powerManager.isInteractive();
    }
}
