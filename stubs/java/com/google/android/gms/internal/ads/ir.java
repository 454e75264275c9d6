// Stand-in for the remote-config SDK's realtime update handler: a is the set of registered update
// listeners, b the realtime client that starts listening. The handler is its own lock.
package com.google.android.gms.internal.ads;

public final class ir {
    public final Object a;
    public final Object b;

    public ir(Object listeners, Object client) {
        this.a = listeners;
        this.b = client;
    }
}
