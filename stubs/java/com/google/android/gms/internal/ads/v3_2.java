// Stand-in for one of the SDK media player's container extractors (a type only here).
package com.google.android.gms.internal.ads;

public final class v3_2 implements d0_2 {
}
