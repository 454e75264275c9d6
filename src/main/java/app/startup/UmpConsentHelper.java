package app.startup;

import android.util.Log;

import k6.v0_2;

import n7.c_2;

import p9.g_2;

public final class UmpConsentHelper {
    /**
     * A null formError means there is nothing to report beyond the consent result.
     */
    public static void logConsentStatus(c_2 formError) {
        Log.e("UMPManager", "广告条款提示已关闭");
        g_2 lazyLoader = AdSdkConfig.adsSdk;
        if (((v0_2) lazyLoader.a()).a()) {
            Log.e("UMPManager", "已同意广告展示");
        } else {
            Log.e("UMPManager", "未同意广告展示");
        }
        if (formError != null) {
            Log.e("UMPManager", "loadAndShowError=" + formError.c);
        }
    }
}
