// Stand-in for the UMP consent SDK's consent-info update task (kind 3, the only one used): runs the
// update on the requester's executor, clears requestInProgress, then tells the app's success
// listener (or, when the update threw, its failure listener) on the main thread. Each listener is
// told only if it implements the matching v0_2 listener interface.
package consent;

import android.app.Activity;

import com.google.android.gms.internal.ads.ss;
import com.google.android.ump.FormError;

import k6.v0_2;

import params.RequestParameters;

import requests.ConsentRequester;

public final class ConsentUpdateRunnable implements Runnable {
    public final ConsentRequester requester;
    public final Activity activity;
    public final RequestParameters parameters;
    public final Object onSuccess;
    public final Object onFailure;
    public final int kind;

    public ConsentUpdateRunnable(ConsentRequester requester, Activity activity, RequestParameters parameters, Object onSuccess, Object onFailure, int kind) {
        this.requester = requester;
        this.activity = activity;
        this.parameters = parameters;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FormError error = null;
        try {
            requester.update(parameters);
        } catch (RuntimeException e) {
            error = new FormError(1, "Consent info update failed: " + e.getMessage());
        }
        v0_2 info = requester.info;
        synchronized (info.lock) {
            info.requestInProgress = false;
        }
        FormError formError = error;
        ss.b.post(() -> {
            if (formError == null) {
                if (onSuccess instanceof v0_2.OnConsentInfoUpdateSuccessListener) {
                    ((v0_2.OnConsentInfoUpdateSuccessListener) onSuccess).onConsentInfoUpdateSuccess();
                }
            } else if (onFailure instanceof v0_2.OnConsentInfoUpdateFailureListener) {
                ((v0_2.OnConsentInfoUpdateFailureListener) onFailure).onConsentInfoUpdateFailure(formError);
            }
        });
    }
}
