/*
 * Receiving side of the IAppEventListener Binder interface. On transaction code 1 it reads two
 * strings from the request and passes them to the subclass's onAppEvent, then writes the
 * no-exception marker to the reply.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.xa_2;
import com.google.android.gms.internal.ads.ya_2;

/**
 * an IPC (inter-process communications)
 */
public abstract class AppEventListenerStub extends xa_2 implements AppEventListener {

    final public static  int TRANSACTION_code = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean b4(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        // The strings are read in the order the sender wrote them; reversing the reads would swap
        // onAppEvent's arguments.
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        ya_2.b(parcel);
        onAppEvent(readString, readString2);
        parcel2.writeNoException();
        return true;
    }
}
