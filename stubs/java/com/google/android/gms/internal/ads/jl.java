// Stand-in for the SDK's consumer interface: d(value) takes the value.
package com.google.android.gms.internal.ads;

public interface jl {
    void d(Object value);
}
