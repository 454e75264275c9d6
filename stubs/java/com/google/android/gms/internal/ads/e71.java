// Stand-in for the crypto library's ProtoKeySerialization: a the type URL, c the serialized key, e
// the output prefix type number, f the id requirement (null for none).
package com.google.android.gms.internal.ads;

public final class e71 extends h71 {
    public final String a;
    public final ProtoBytes c;
    public final int e;
    public final Integer f;

    public e71(String typeUrl, ProtoBytes value, int outputPrefixType, Integer idRequirement) {
        this.a = typeUrl;
        this.c = value;
        this.e = outputPrefixType;
        this.f = idRequirement;
    }
}
