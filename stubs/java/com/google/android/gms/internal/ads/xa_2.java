// Stand-in for the Mobile Ads SDK's binder stub base: a Binder that answers for one interface
// descriptor and hands each incoming call (code, arguments, reply) to b4.
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class xa_2 extends Binder implements IInterface {
    private final String descriptor;

    public xa_2(String descriptor) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Runs the call with this code; false when the interface has no such call. */
    public abstract boolean b4(int code, Parcel data, Parcel reply) throws RemoteException;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(descriptor);
        return b4(code, data, reply);
    }
}
