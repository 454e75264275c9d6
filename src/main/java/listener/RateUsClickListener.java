/*
 * Turns a tap on the rating popup's buttons into a view intent for the app's store page. The popup
 * is dismissed first in every case. Kinds 1 and 2 then build a store link from the running package
 * name and hand it to openStore, while any other kind, such as close, stops after the dismiss.
 */
package listener;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ixvoro.speed.popup.RateUsPopup;

import kotlin.ResultKt;

/**
 * Buttons of the rating popup: 0 close, 1 rate, 2 review.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final RateUsPopup popup;
    public final int kind;

    public RateUsClickListener(RateUsPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        Context context = this.popup.context;
        switch (this.kind) {
            case 1:
                // The market scheme needs an installed app that handles it; when none does,
                // openStore catches the failure.
                openStore(context, Uri.parse("market://details?id=" + context.getPackageName()));
                return;
            case 2:
                // The review goes to the store's page of the app.
                openStore(context, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                return;
            default:
        }
    }

    private static void openStore(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the start work even when the popup's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to open the link, the tap ends with only the dismiss.
            ResultKt.createFailure(e);
        }
    }
}
