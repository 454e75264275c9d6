// Stand-in for the UMP consent SDK's ConsentInformation: the consent status, stored in the app's
// preferences so it lasts across launches. a() (canRequestAds) is true once the status is "not
// required" or "obtained". A consent-info update is run by requester on its executor; lock guards
// requestInProgress while one runs.
package k6;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.ump.FormError;

import requests.ConsentRequester;

public final class v0_2 {
    public static final int STATUS_UNKNOWN = 0;
    public static final int STATUS_NOT_REQUIRED = 1;
    public static final int STATUS_OBTAINED = 3;

    private static final String KEY_STATUS = "consent_status";

    public final Object lock = new Object();
    public boolean requestInProgress;
    public final ConsentRequester requester;
    private final SharedPreferences preferences;

    public v0_2(Context context, m_2 forms) {
        this.preferences = context.getSharedPreferences("ump_consent", Context.MODE_PRIVATE);
        this.requester = new ConsentRequester(this, forms);
    }

    /** canRequestAds: consent is not needed or has been given. */
    public final boolean a() {
        int status = getConsentStatus();
        return status == STATUS_NOT_REQUIRED || status == STATUS_OBTAINED;
    }

    public final int getConsentStatus() {
        return preferences.getInt(KEY_STATUS, STATUS_UNKNOWN);
    }

    public final void setConsentStatus(int status) {
        preferences.edit().putInt(KEY_STATUS, status).apply();
    }

    /** Told on the main thread when a consent-info update has finished. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Told on the main thread when a consent-info update has failed. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
