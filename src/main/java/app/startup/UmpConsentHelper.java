package app.startup;

import android.util.Log;

import k6.v0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import n7.c_2;

public final class UmpConsentHelper {
    /**
     * A null formError means there is nothing to report beyond the consent result.
     */
    public static void logConsentStatus(c_2 formError) {
        Log.e("UMPManager", "广告条款提示已关闭");
        Lazy lazyLoader = AdSdkConfig.adsSdk;
        if (((v0_2) lazyLoader.getValue()).a()) {
            Log.e("UMPManager", "已同意广告展示");
        } else {
            Log.e("UMPManager", "未同意广告展示");
        }
        if (formError != null) {
            Log.e("UMPManager", "loadAndShowError=" + formError.c);
        }
    }

    // Called when the consent form is dismissed, with its error or null.
    public final void a(c_2 formError) {
        logConsentStatus(formError);
    }
}
