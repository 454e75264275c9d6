// Stand-in for an SDK media-player constant holder; a is the flags value of its extractors.
package com.google.android.gms.internal.ads;

public final class g0_2 {
    public static int a;

    private g0_2() {
    }
}
