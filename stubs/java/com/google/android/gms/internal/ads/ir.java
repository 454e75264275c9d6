// Stand-in for remote config's real-time handler (merged into this package by the shrinker): a holds
// the set of update listeners, b the update client that serves them; callers lock on it.
package com.google.android.gms.internal.ads;

public final class ir {
    public final Object a;
    public final Object b;

    public ir(Object listeners, Object updateClient) {
        this.a = listeners;
        this.b = updateClient;
    }
}
