// Stand-in for the SDK media player's container extractor (a type only here).
package com.google.android.gms.internal.ads;

public interface d0_2 {
}
