// Stand-in for the Mobile Ads SDK's rewarded-ad load callback: told the error code when no ad can
// be loaded.
package com.google.android.gms.internal.ads;

public interface qq {
    void onRewardedAdFailedToLoad(int errorCode);
}
