// Stand-in for the crypto library's ProtoParametersSerialization: b is the key template.
package com.google.android.gms.internal.ads;

public final class f71 {
    public final ja1 b;

    public f71(ja1 template) {
        this.b = template;
    }
}
