// Stand-in for the crypto library's Parameters base: what a key is made for, without key material.
package com.google.android.gms.internal.ads;

public abstract class n31 {
    /** Whether keys of these parameters carry an id requirement (a prefixed variant). */
    public abstract boolean hasIdRequirement();
}
