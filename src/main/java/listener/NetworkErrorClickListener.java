package listener;

import android.content.Context;
import android.view.View;

import app.binding.MainBinding;

import com.ixvoro.speed.popup.NetworkErrorPopup;
import com.ixvoro.speed.ui.main.MainActivity;
import com.ixvoro.speed.ui.speed.LocationActivity;

/**
 * Buttons of the network error popup: 0 close, 1 cancel, 2 retry.
 */
public final class NetworkErrorClickListener implements View.OnClickListener {
    public final NetworkErrorPopup popup;
    public final int kind;

    public NetworkErrorClickListener(NetworkErrorPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
        if (this.kind == 2) {
            // Retry runs the connect click of the main screen again, with its network check.
            Context context = this.popup.context;
            if (context instanceof MainActivity) {
                ((MainBinding) ((MainActivity) context).getBinding()).btnConnect.callOnClick();
            } else if (context instanceof LocationActivity) {
                // On the location screen Retry loads the location again, as its onResume does.
                ((LocationActivity) context).loadLocation();
            }
        }
    }
}
