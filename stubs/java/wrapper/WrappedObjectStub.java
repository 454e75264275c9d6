// Stand-in for the Play services IObjectWrapper stub: the local side of a wrapped object, and
// asInterface, which gives the wrapped object behind a binder (local, or a proxy to a remote one).
package wrapper;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.xa_2;

public abstract class WrappedObjectStub extends xa_2 implements WrappedObject {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    public WrappedObjectStub() {
        super(DESCRIPTOR);
    }

    public static WrappedObject asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof WrappedObject) {
            return (WrappedObject) local;
        }
        return new Proxy(binder);
    }

    /** The interface has no calls. */
    @Override
    public boolean b4(int code, Parcel data, Parcel reply) {
        return false;
    }

    private static final class Proxy extends wa_2 implements WrappedObject {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR, 0);
        }
    }
}
