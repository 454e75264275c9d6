// Stand-in for the crypto library's key variant: which output prefix the key's ciphertexts or tags
// carry.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public final class e51 {
    public static final e51 TINK = new e51("TINK");
    public static final e51 CRUNCHY = new e51("CRUNCHY");
    public static final e51 LEGACY = new e51("LEGACY");
    public static final e51 NO_PREFIX = new e51("NO_PREFIX");

    public final String name;

    private e51(String name) {
        this.name = name;
    }

    /** The variant of a proto OutputPrefixType number (1 TINK, 2 LEGACY, 3 RAW, 4 CRUNCHY). */
    static e51 ofOutputPrefix(Object outputPrefixType) throws GeneralSecurityException {
        int number = outputPrefixType instanceof Number ? ((Number) outputPrefixType).intValue() : -1;
        switch (number) {
            case 1:
                return TINK;
            case 2:
                return LEGACY;
            case 3:
                return NO_PREFIX;
            case 4:
                return CRUNCHY;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
