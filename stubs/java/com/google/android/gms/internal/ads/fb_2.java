// Stand-in for an SDK state tracker told of state changes by a broadcast receiver: c(state) stores
// the latest state. K counts the trackers made.
package com.google.android.gms.internal.ads;

public final class fb_2 {
    public static int K;

    private int state;

    public fb_2() {
        synchronized (fb_2.class) {
            K++;
        }
    }

    public final synchronized void c(int state) {
        this.state = state;
    }
}
