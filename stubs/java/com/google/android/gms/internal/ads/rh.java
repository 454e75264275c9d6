// Stand-in for the Mobile Ads SDK's native-ad-view delegate base: the calls a delegate answers
// besides b() (destroy): asset views by name (E, C0), the ad and its views (E0, O0, q2, M3), the
// media view (u3) and the listener (V2).
package com.google.android.gms.internal.ads;

import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public abstract class rh implements sh {
    public abstract WrappedObject E(String assetName);

    public abstract void C0(WrappedObject view, String assetName);

    public abstract void E0(WrappedObject view);

    public abstract void O0(WrappedObject view);

    public abstract void q2(WrappedObject view);

    public abstract void u3(WrappedObjectStub mediaView, int scaleType);

    public abstract void V2(mh listener);

    public abstract void M3(WrappedObject ad);
}
