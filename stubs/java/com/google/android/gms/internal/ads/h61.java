// Stand-in for the crypto library's key parser: a key from its proto serialization.
package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.v4_2;

import java.security.GeneralSecurityException;

public interface h61 {
    v4_2 g(h71 serialization) throws GeneralSecurityException;
}
