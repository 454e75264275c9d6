package listener;

import android.view.View;

import com.ixvoro.speed.popup.UserLimitPopup;

/**
 * The user limit popup's button: records the chosen item and closes the popup.
 */
public final class UserLimitItemClickListener implements View.OnClickListener {
    public final int item;
    public final UserLimitPopup popup;

    public UserLimitItemClickListener(int item, UserLimitPopup popup) {
        this.item = item;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.selectedItem = this.item;
        this.popup.dismiss();
    }
}
