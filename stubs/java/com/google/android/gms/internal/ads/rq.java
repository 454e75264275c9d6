// Stand-in for the Mobile Ads SDK's rewarded-ad event listener type (a type only here).
package com.google.android.gms.internal.ads;

public interface rq {
}
