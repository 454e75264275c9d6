package views;

import android.view.View;

/**
 * Shared set-up of a popup's content view.
 */
public final class PopupViewHelper {
    private PopupViewHelper() {
    }

    // The content consumes its own taps, so a tap on the card is never taken for a tap outside it.
    public static void prepare(View view) {
        view.setClickable(true);
    }
}
