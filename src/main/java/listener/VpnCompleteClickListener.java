package listener;

import android.view.View;

import com.ixvoro.speed.popup.VpnCompletePopup;

/**
 * Buttons of the popup on the connection report: 0 confirm, 1 cancel, 2 close.
 */
public final class VpnCompleteClickListener implements View.OnClickListener {
    public final VpnCompletePopup popup;
    public final int kind;

    public VpnCompleteClickListener(VpnCompletePopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Set before the dismiss, which hands it to the dismiss listener.
                this.popup.completed = true;
                this.popup.positiveCallback.invoke();
                break;
            case 1:
                this.popup.completed = true;
                this.popup.negativeCallback.invoke();
                break;
            default:
        }
        this.popup.dismiss();
    }
}
