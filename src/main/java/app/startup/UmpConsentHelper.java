/*
 * Logs the consent outcome after the consent form closes. Which of two messages is logged depends
 * on a() of the lazily built SDK object, and a non-null form error adds its message.
 */
package app.startup;

import android.util.Log;

import com.google.android.ump.FormError;

import k6.v0_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class UmpConsentHelper {
    public static void logConsentStatus(FormError formError) {
        Log.e("UMPManager", "广告条款提示已关闭");
        Lazy lazyLoader = AdSdkConfig.adsSdk;
        if (((v0_2) lazyLoader.getValue()).a()) {
            Log.e("UMPManager", "已同意广告展示");
        } else {
            Log.e("UMPManager", "未同意广告展示");
        }
        if (formError != null) {
            Log.e("UMPManager", "loadAndShowError=" + formError.getMessage());
        }
    }

    // Called when the consent form is dismissed, with its error or null.
    public final void a(FormError formError) {
        logConsentStatus(formError);
    }
}
