// Stand-in for the crypto library's AesCmacParameters: key size and tag size in bytes, and the
// variant.
package com.google.android.gms.internal.ads;

public final class q71 extends n31 {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final e51 variant;

    q71(int keySizeBytes, int tagSizeBytes, e51 variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }

    @Override
    public boolean hasIdRequirement() {
        return variant != e51.NO_PREFIX;
    }
}
