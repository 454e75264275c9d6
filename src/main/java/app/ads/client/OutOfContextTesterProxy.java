/*
 * Calling side of IOutOfContextTester: runTest writes the string, then the first and second
 * WrappedObjects, and sends them through c3 as transaction 1; runTest returns nothing to its
 * caller.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.ya_2;

import wrapper.WrappedObject;

/**
 * to communicate over Binder (ipc)
 */
public final class OutOfContextTesterProxy extends wa_2 implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester", 0);
    }

    @Override
    public final void runTest(String str, WrappedObject first, WrappedObject second) {
        Parcel data = o0();
        data.writeString(str);
        ya_2.e(data, first);
        ya_2.e(data, second);
        c3(data, 1);
    }
}
