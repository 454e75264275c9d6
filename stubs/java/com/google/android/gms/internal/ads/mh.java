// Stand-in for the Mobile Ads SDK's native-ad-view listener binder interface (a type only here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface mh extends IInterface {
}
