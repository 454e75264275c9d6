// Stand-in for an SDK counter holder; P counts instances made.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicInteger;

public final class ev {
    public static final AtomicInteger P = new AtomicInteger();

    private ev() {
    }
}
