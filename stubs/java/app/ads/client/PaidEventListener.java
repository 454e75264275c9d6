// Stand-in for the Mobile Ads SDK's IOnPaidEventListener binder interface: told each paid event of
// an ad; a detached listener has no app listener behind it.
package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface PaidEventListener extends IInterface {
    void onPaidEvent(PaidValueParcel value) throws RemoteException;

    boolean isDetached() throws RemoteException;
}
