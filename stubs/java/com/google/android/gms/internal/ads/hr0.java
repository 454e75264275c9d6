// Stand-in for a merged builder class of the crypto library; kind 23 (the only one used) builds an
// AesCmacKey from b (parameters), c (key bytes) and d (id requirement, needed exactly when the
// parameters have a prefixed variant).
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.v4_2;

import java.security.GeneralSecurityException;

public final class hr0 {
    public final int kind;
    public Object b;
    public Object c;
    public Object d;

    public hr0(int kind) {
        this.kind = kind;
    }

    public final v4_2 z() throws GeneralSecurityException {
        if (!(b instanceof q71) || !(c instanceof qj0)) {
            throw new GeneralSecurityException("Cannot build without parameters and key bytes");
        }
        q71 parameters = (q71) b;
        if (parameters.keySizeBytes != ((qj0) c).size()) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        if (parameters.hasIdRequirement() != (d != null)) {
            throw new GeneralSecurityException("Id requirement does not match the parameters' variant");
        }
        return new v4_2(parameters, c, (Integer) d);
    }
}
