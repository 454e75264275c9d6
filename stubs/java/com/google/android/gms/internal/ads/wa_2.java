// Stand-in for the Mobile Ads SDK's binder proxy base: writes calls for one interface descriptor
// into a Parcel and sends them through the remote IBinder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class wa_2 implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public wa_2(IBinder remote, String descriptor, int unused) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new argument parcel that starts with the interface token. */
    public final Parcel o0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and returns its reply, past the exception header; the caller recycles it. */
    public final Parcel X1(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException("binder call " + code + " to " + descriptor + " failed", e);
        } finally {
            data.recycle();
        }
    }

    /** Sends a call that returns nothing. */
    public final void c3(Parcel data, int code) {
        X1(data, code).recycle();
    }
}
