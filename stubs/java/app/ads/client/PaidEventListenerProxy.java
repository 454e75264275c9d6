// Stand-in for the Mobile Ads SDK's IOnPaidEventListener proxy: sends the calls to a listener
// behind an IBinder (call 1 onPaidEvent, call 2 isDetached).
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.ya_2;

public final class PaidEventListenerProxy extends wa_2 implements PaidEventListener {
    public PaidEventListenerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IOnPaidEventListener", 0);
    }

    @Override
    public final void onPaidEvent(PaidValueParcel value) {
        Parcel data = o0();
        ya_2.c(data, value);
        c3(data, 1);
    }

    @Override
    public final boolean isDetached() {
        Parcel reply = X1(o0(), 2);
        boolean detached = reply.readInt() != 0;
        reply.recycle();
        return detached;
    }
}
