// Stand-in for the crypto library's AesCmac proto serialization: a is its entry, a(prefix) the
// variant of an output prefix type.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class r71 {
    public static final w61 a = new w61("type.googleapis.com/google.crypto.tink.AesCmacKey");

    private r71() {
    }

    public static e51 a(Object outputPrefixType) throws GeneralSecurityException {
        return e51.ofOutputPrefix(outputPrefixType);
    }
}
