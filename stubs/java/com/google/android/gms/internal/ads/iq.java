// Stand-in for the Mobile Ads SDK's rewarded-ad service base: the calls a rewarded-ad service
// answers (LightweightAdService is the one used when Play services cannot serve ads).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

import app.ads.client.AdRequestParcel;
import app.ads.client.PaidEventListener;
import app.ads.client.ServiceCallback;
import app.ads.client.ServiceStatus;

import wrapper.WrappedObject;

public abstract class iq {
    public abstract boolean u();

    public abstract String c();

    public abstract void D3(WrappedObject activity, boolean immersive);

    public abstract void G2(PaidEventListener listener);

    public abstract void I2(rq listener);

    public abstract void J0(boolean immersive);

    public abstract void O2(ServiceCallback callback);

    public abstract void o1(mq callback);

    public abstract void w0(WrappedObject activity);

    public abstract void b2(uq options);

    public abstract ServiceStatus b();

    public abstract Bundle g();

    public abstract gq h();

    public abstract void a1(AdRequestParcel request, qq callback);

    public abstract void P3(AdRequestParcel request, qq callback);
}
