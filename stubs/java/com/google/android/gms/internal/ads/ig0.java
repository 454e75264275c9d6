// Stand-in for one of the Mobile Ads SDK's request-info part makers (a type only here).
package com.google.android.gms.internal.ads;

public final class ig0 {
}
