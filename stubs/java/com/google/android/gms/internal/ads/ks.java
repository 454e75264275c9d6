// Stand-in for the SDK's network-availability flag (o), set by a network callback.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ks {
    public final AtomicBoolean o = new AtomicBoolean();
}
