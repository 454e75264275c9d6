// Stand-in for the Mobile Ads SDK's FullScreenContentCallback: the app overrides the events it
// wants. b: the ad was shown; c: it was dismissed; d: it could not be shown.
package com.google.android.gms.internal.measurement;

import mobileads.AdFailure;

public abstract class z5_2 {
    public void b() {
    }

    public void c() {
    }

    public void d(AdFailure error) {
    }
}
