// Stand-in for the crypto library's AesCmacParameters builder: m the key size, s the tag size, d
// the variant; v() checks them (16 or 32 byte keys, 10 to 16 byte tags) and builds.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class kw {
    private int keySizeBytes = -1;
    private int tagSizeBytes = -1;
    public Object d;

    public final void m(int keySizeBytes) {
        this.keySizeBytes = keySizeBytes;
    }

    public final void s(int tagSizeBytes) {
        this.tagSizeBytes = tagSizeBytes;
    }

    public final q71 v() throws GeneralSecurityException {
        if (keySizeBytes != 16 && keySizeBytes != 32) {
            throw new GeneralSecurityException("Invalid key size " + keySizeBytes + "; only 128-bit and 256-bit AES keys are supported");
        }
        if (tagSizeBytes < 10 || tagSizeBytes > 16) {
            throw new GeneralSecurityException("Invalid tag size " + tagSizeBytes + "; only 10 to 16 bytes are supported");
        }
        if (!(d instanceof e51)) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new q71(keySizeBytes, tagSizeBytes, (e51) d);
    }
}
