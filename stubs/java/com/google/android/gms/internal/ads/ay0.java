// Stand-in for the SDK's converter interface: gives the object as a descriptor.
package com.google.android.gms.internal.ads;

public interface ay0 {
    Object asDescriptor(Object value);
}
