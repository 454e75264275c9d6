package ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * A touch outside the text box being edited hides the soft keyboard. The touch is never
 * consumed, so the view still gets its clicks.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final BaseAdActivity activity;
    public final View view;

    public ViewTouchListener(BaseAdActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View focused = this.activity.getCurrentFocus();
            if (focused instanceof EditText) {
                InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                }
                focused.clearFocus();
            }
        }
        return false;
    }
}
