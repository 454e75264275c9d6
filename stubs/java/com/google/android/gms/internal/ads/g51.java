// Stand-in for the crypto library's ChaCha20Poly1305 proto serialization: a is its entry, a(prefix)
// the variant of an output prefix type (LEGACY is not one of its variants).
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class g51 {
    public static final w61 a = new w61("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");

    private g51() {
    }

    public static e51 a(Object outputPrefixType) throws GeneralSecurityException {
        e51 variant = e51.ofOutputPrefix(outputPrefixType);
        if (variant == e51.LEGACY) {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
        return variant;
    }
}
