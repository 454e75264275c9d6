// Stand-in for the Mobile Ads SDK's rewarded-ad server-side verification options type (a type only here).
package com.google.android.gms.internal.ads;

public interface uq {
}
