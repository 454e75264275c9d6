/*
 * Subclass of iq whose overrides do nothing or return fixed values: u gives false, c an empty
 * string, g a new empty Bundle, and b and h null. Only a1 and P3 act. Each one logs that the
 * lightweight SDK needs current Google Play services, then posts a j_2 built from code 16 and the
 * given qq callback to ss.b. In both, the AdRequestParcel argument is ignored.
 */
package app.ads.client;

import android.os.Bundle;

import androidx.activity.j_2;

import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.mq;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.uq;

import logging.SdkLog;
import wrapper.WrappedObject;

public final class LightweightAdService extends iq {
    @Override
    public final boolean u() {
        return false;
    }

    @Override
    public final String c() {
        return "";
    }

    @Override
    public final void D3(WrappedObject wrapped, boolean z) {
    }

    @Override
    public final void G2(PaidEventListener paidListener) {
    }

    @Override
    public final void I2(rq listener) {
    }

    @Override
    public final void J0(boolean z) {
    }

    @Override
    public final void O2(ServiceCallback serviceCallback) {
    }

    @Override
    public final void o1(mq callback) {
    }

    @Override
    public final void w0(WrappedObject wrapped) {
    }

    @Override
    public final void b2(uq options) {
    }

    @Override
    public final ServiceStatus b() {
        return null;
    }

    @Override
    public final Bundle g() {
        // A fresh Bundle is returned on each call, so a caller that fills it does not change what
        // later calls return.
        return new Bundle();
    }

    @Override
    public final gq h() {
        return null;
    }

    /**
     * default implementation
     */
    @Override
    public final void a1(AdRequestParcel request, qq callback) {
        SdkLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The callback is not called here; it is only wrapped in j_2 with code 16 and posted to
        // ss.b.
        ss.b.post(new j_2(16, callback));
    }

    /**
     * default implementation
     */
    @Override
    public final void P3(AdRequestParcel request, qq callback) {
        SdkLog.log("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // Same log message and the same posting as a1; the two methods differ only in name.
        ss.b.post(new j_2(16, callback));
    }
}
