// Stand-in for the Mobile Ads SDK's native-ad-view delegate; b() destroys the view's hold on its
// ad.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface sh {
    void b() throws RemoteException;
}
