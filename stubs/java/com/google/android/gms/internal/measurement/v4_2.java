// Stand-in for the crypto library's Key base as the SDK returns it: the parameters, the key
// material and the id requirement (null for none).
package com.google.android.gms.internal.measurement;

public final class v4_2 {
    public final Object parameters;
    public final Object keyMaterial;
    public final Integer idRequirement;

    public v4_2(Object parameters, Object keyMaterial, Integer idRequirement) {
        this.parameters = parameters;
        this.keyMaterial = keyMaterial;
        this.idRequirement = idRequirement;
    }
}
