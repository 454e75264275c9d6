/*
 * Calling side of the IOutOfContextTesterCreator Binder interface: newOutOfContextTester sends one
 * request and turns the binder in the reply into an OutOfContextTester.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.bm;
import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.ya_2;

import wrapper.WrappedObjectStub;

/**
 * to communicate over Binder (ipc)
 */
final public class OutOfContextTesterCreatorProxy extends wa_2 {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 0);
    }

    /**
     * The request holds the WrappedObjectStub, then the bm, then the int 234310000, and is sent as
     * transaction 1; the receiver must read these in the same order.
     */
    public final OutOfContextTester newOutOfContextTester(WrappedObjectStub wrapper, bm creator) {
        Parcel data = o0();
        ya_2.e(data, wrapper);
        ya_2.e(data, creator);
        data.writeInt(234310000);
        Parcel reply = X1(data, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        OutOfContextTester outOfContextTester;
        // A null binder in the reply yields null. A binder with a local OutOfContextTester is used
        // directly; any other binder is wrapped in OutOfContextTesterProxy.
        if (readStrongBinder == null) {
            outOfContextTester = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            if (queryLocalInterface instanceof OutOfContextTester) {
                outOfContextTester = (OutOfContextTester) queryLocalInterface;
            } else {
                outOfContextTester = new OutOfContextTesterProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it; the returned object
        // holds the binder, not the parcel.
        reply.recycle();
        return outOfContextTester;
    }
}
