// Stand-in for the SDK's string helper that appends four parts to a builder.
package com.google.android.gms.internal.measurement;

public final class p0_2 {
    private p0_2() {
    }

    public static void u(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
