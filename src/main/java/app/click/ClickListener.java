package app.click;

import android.app.Activity;
import android.view.View;

/**
 * Back and close buttons of the location screen (1) and of the location (2) and speed (3) test
 * screens: each leaves the screen the way back does.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
