// Stand-in for the SDK media player's network-type observer: keeps the type of the active network
// (0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 cellular, 7 Ethernet, 8 other, 9 5G SA,
// 10 5G NSA) as its connectivity receiver reports it.
package com.google.android.gms.internal.ads;

public final class zr0 {
    public int networkType;

    public static void e(int networkType, zr0 observer) {
        synchronized (observer) {
            observer.networkType = networkType;
        }
    }
}
