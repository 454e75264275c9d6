// Stand-in for the Mobile Ads SDK's request-info part maker that is chosen by a kind number.
package com.google.android.gms.internal.ads;

public final class b61 {
    public final int kind;

    public b61(int kind) {
        this.kind = kind;
    }
}
