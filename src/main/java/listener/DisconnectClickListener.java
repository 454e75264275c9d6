package listener;

import android.view.View;

import com.ixvoro.speed.popup.DisconnectPopup;

/**
 * Buttons of the disconnect popup: 0 close, 1 cancel, 2 confirm.
 */
public final class DisconnectClickListener implements View.OnClickListener {
    public final DisconnectPopup popup;
    public final int kind;

    public DisconnectClickListener(DisconnectPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        // Only confirm runs the callback, after the popup is gone.
        if (this.kind == 2) {
            this.popup.callback.invoke();
        }
    }
}
