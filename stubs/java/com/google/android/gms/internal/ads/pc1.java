// Stand-in for the protobuf library's extension registry; b is the empty one.
package com.google.android.gms.internal.ads;

public final class pc1 {
    public static final pc1 b = new pc1();

    private pc1() {
    }
}
