// Stand-in for the crypto library's ChaCha20Poly1305KeyFormat proto, which has no fields: x parses
// it (failing on bytes that are not a protobuf message).
package com.google.android.gms.internal.ads;

public final class x91 {
    private x91() {
    }

    public static x91 x(Object bytes, pc1 registry) throws id1 {
        ProtoBytes.of(bytes).fields();
        return new x91();
    }
}
