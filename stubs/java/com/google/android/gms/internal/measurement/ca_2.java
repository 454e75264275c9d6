// Stand-in for a measurement SDK feature-flag holder; a() reads the flag (on unless switched off).
package com.google.android.gms.internal.measurement;

public final class ca_2 {
    public static volatile boolean enabled = true;

    private ca_2() {
    }

    public static boolean a() {
        return enabled;
    }
}
