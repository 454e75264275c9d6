// Stand-in for the crypto library's parameters parser: parameters from their proto serialization.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface v61 {
    n31 e(f71 serialization) throws GeneralSecurityException;
}
