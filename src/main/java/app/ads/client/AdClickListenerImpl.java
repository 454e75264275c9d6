/*
 * Receives click notifications over Binder under the IAdClickListener descriptor and passes each
 * one to the AdClickCallback given at construction; transaction code 1 is the only one handled.
 */
package app.ads.client;

import android.os.Parcel;

import com.google.android.gms.internal.ads.xa_2;

public final class AdClickListenerImpl extends xa_2 implements AdClickListener {

    public final AdClickCallback listener;

    public AdClickListenerImpl(AdClickCallback callback) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = callback;
    }

    @Override
    public final boolean b4(int i, Parcel parcel, Parcel parcel2) {
        // Codes other than 1 return false without reading from or writing to either parcel.
        if (i != 1) {
            return false;
        }
        onAdClicked();
        // The click carries no arguments and no result, so the reply holds only the no-exception
        // marker.
        parcel2.writeNoException();
        return true;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onClick();
    }
}
