package listener;

import android.view.View;

/**
 * Set on the user limit popup's root so taps on the card are consumed there; the popup closes only
 * through its button.
 */
public final class UserLimitClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Consuming the tap is all this listener does.
    }
}
