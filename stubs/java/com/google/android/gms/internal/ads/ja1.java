// Stand-in for the crypto library's KeyTemplate proto: B() the type URL, A() the serialized key
// format, z() the output prefix type number.
package com.google.android.gms.internal.ads;

public final class ja1 {
    private final String typeUrl;
    private final ProtoBytes value;
    private final int outputPrefixType;

    public ja1(String typeUrl, ProtoBytes value, int outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public String B() {
        return typeUrl;
    }

    public ProtoBytes A() {
        return value;
    }

    public int z() {
        return outputPrefixType;
    }
}
