// Stand-in for the Mobile Ads SDK's LoadAdError: why an ad request brought no ad.
package com.google.android.gms.ads;

import mobileads.AdResult;

public final class LoadAdError extends AdResult {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
