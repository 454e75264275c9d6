// Stand-in for the Mobile Ads SDK's adapter-creator binder interface (a type only here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface bm extends IInterface {
}
