/*
 * Receiving side of IOutOfContextTester. On transaction 1 it reads a string and two binders, turns
 * each binder into a WrappedObject with WrappedObjectStub.asInterface, calls the subclass's
 * runTest, and then writes the no-exception marker.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.xa_2;
import com.google.android.gms.internal.ads.ya_2;

import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public abstract class OutOfContextTesterStub extends xa_2 implements OutOfContextTester {
    public OutOfContextTesterStub() {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean b4(int i, Parcel parcel, Parcel parcel2) {
        // Other codes return false and leave both parcels untouched.
        if (i != 1) {
            return false;
        }
        // The read order of string, first and second matches the order in which
        // OutOfContextTesterProxy.runTest writes them.
        String readString = parcel.readString();
        WrappedObject first = WrappedObjectStub.asInterface(parcel.readStrongBinder());
        WrappedObject second = WrappedObjectStub.asInterface(parcel.readStrongBinder());
        ya_2.b(parcel);
        runTest(readString, first, second);
        parcel2.writeNoException();
        return true;
    }
}
