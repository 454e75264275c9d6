// Stand-in for the Mobile Ads SDK's client of a loaded interstitial: keeps the paid-event listener
// and the full-screen callback that the ad reports to while it is shown.
package app.ads.client;

import android.os.RemoteException;

public final class AdManagerClient {
    private PaidEventListener paidEventListener;
    private FullScreenContentCallbackImpl fullScreenContentCallback;

    public final synchronized void setOnPaidEventListener(PaidEventListener listener) throws RemoteException {
        this.paidEventListener = listener;
    }

    public final synchronized PaidEventListener getOnPaidEventListener() {
        return paidEventListener;
    }

    public final synchronized void setFullScreenContentCallback(FullScreenContentCallbackImpl callback) throws RemoteException {
        this.fullScreenContentCallback = callback;
    }

    public final synchronized FullScreenContentCallbackImpl getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }
}
