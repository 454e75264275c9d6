package listener;

import android.view.View;

import com.ixvoro.speed.popup.UserLimitPopup;

/**
 * A long press on the user limit popup's button closes it as well, and consumes the press.
 */
public final class UserLimitLongClickListener implements View.OnLongClickListener {
    public final UserLimitPopup popup;

    public UserLimitLongClickListener(UserLimitPopup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onLongClick(View view) {
        this.popup.dismiss();
        return true;
    }
}
