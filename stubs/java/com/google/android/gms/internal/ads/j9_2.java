// Stand-in for the SDK's holder of the active network's capabilities (b), kept up to date by a
// network callback; b is read and written under the class lock.
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

public final class j9_2 {
    public NetworkCapabilities b;
}
