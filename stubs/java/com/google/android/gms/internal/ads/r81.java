// Stand-in for the crypto library's AesCmacKey proto: version (field 1), key value (field 2) and
// params (field 3, whose field 1 is the tag size).
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class r81 {
    private final int version;
    private final ProtoBytes keyValue;
    private final Params params;

    private r81(int version, ProtoBytes keyValue, Params params) {
        this.version = version;
        this.keyValue = keyValue;
        this.params = params;
    }

    public static r81 y(Object bytes, pc1 registry) throws id1 {
        Map<Integer, Object> fields = ProtoBytes.of(bytes).fields();
        Object version = fields.get(1);
        Object keyValue = fields.get(2);
        Object params = fields.get(3);
        int tagSize = 0;
        if (params != null) {
            Object size = ProtoBytes.of(params).fields().get(1);
            tagSize = size == null ? 0 : ((Long) size).intValue();
        }
        return new r81(version == null ? 0 : ((Long) version).intValue(), keyValue == null ? ProtoBytes.EMPTY : ProtoBytes.of(keyValue), new Params(tagSize));
    }

    public int v() {
        return version;
    }

    public ProtoBytes A() {
        return keyValue;
    }

    public Params z() {
        return params;
    }

    /** The AesCmacParams proto: v() is the tag size. */
    public static final class Params {
        private final int tagSize;

        Params(int tagSize) {
            this.tagSize = tagSize;
        }

        public int v() {
            return tagSize;
        }
    }
}
