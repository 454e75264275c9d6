/*
 * Implements rh with no behaviour at all: every void override is empty, and E returns null for any
 * string, so callers never get a WrappedObject from it. M3 is synchronized, so even its empty body
 * takes the instance lock.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.mh;
import com.google.android.gms.internal.ads.rh;

import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public final class EmptyAdCallback extends rh {
    @Override
    public final void b() {
    }
    @Override
    public final WrappedObject E(String str) {
        return null;
    }
    @Override
    public final void C0(WrappedObject wrapped, String str) {
    }
    @Override
    public final void E0(WrappedObject wrapped) {
    }
    @Override
    public final void O0(WrappedObject wrapped) {
    }
    @Override
    public final void q2(WrappedObject wrapped) {
    }
    @Override
    public final void u3(WrappedObjectStub wrapper, int i) {
    }
    @Override
    public final void V2(mh listener) {
    }
    @Override
    public final synchronized void M3(WrappedObject wrapped) {
    }
}
