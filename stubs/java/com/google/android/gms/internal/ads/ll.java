// Stand-in for the Mobile Ads SDK's request-info part maker that is chosen by a kind number.
package com.google.android.gms.internal.ads;

public final class ll {
    public final int kind;

    public ll(int kind) {
        this.kind = kind;
    }
}
