package listener;

import android.view.View;

import com.ixvoro.speed.popup.LocationTipPopup;

/**
 * Buttons of the location tip: 0 confirm, 1 cancel.
 */
public final class LocationTipClickListener implements View.OnClickListener {
    public final LocationTipPopup popup;
    public final int kind;

    public LocationTipClickListener(LocationTipPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // Set before the dismiss, which hands it to the dismiss listener.
            this.popup.locationGranted = true;
            this.popup.callback.invoke();
        }
        this.popup.dismiss();
    }
}
