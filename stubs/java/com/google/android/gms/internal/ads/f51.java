// Stand-in for the crypto library's ChaCha20Poly1305Parameters: only the variant.
package com.google.android.gms.internal.ads;

public final class f51 extends n31 {
    public final e51 variant;

    public f51(e51 variant) {
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != e51.NO_PREFIX;
    }
}
