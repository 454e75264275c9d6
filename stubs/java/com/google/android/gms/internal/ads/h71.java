// Stand-in for the crypto library's serialized-key base.
package com.google.android.gms.internal.ads;

public abstract class h71 {
}
