// Stand-in for the popup library's BasePopupWindow: setContentView(layoutId) inflates the content
// and hands it to onViewCreated(view); showPopupWindow() (or m(anchor, positionMode)) shows it
// centred over a dimmed window (a full-screen Dialog); dismiss() closes it and onDismiss() follows.
// The flags of c decide whether a touch outside the content or the back key closes it.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupWindow {
    public static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    public final c_2 c = new c_2();
    public final Context context;
    public View contentView;
    public int gravity = Gravity.CENTER;
    private Dialog dialog;

    public BasePopupWindow(Context context) {
        this.context = context;
    }

    public void setContentView(int layoutId) {
        FrameLayout measureParent = new FrameLayout(context);
        View view = LayoutInflater.from(context).inflate(layoutId, measureParent, false);
        this.contentView = view;
        onViewCreated(view);
    }

    /** Shows the content in the middle of the window. */
    public void j() {
        this.gravity = Gravity.CENTER;
    }

    /** Called once with the inflated content view. */
    public void onViewCreated(View contentView) {
    }

    /** Called after the popup closed. */
    public void onDismiss() {
    }

    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showPopupWindow() {
        m(null, false);
    }

    /**
     * The anchor and positionMode arguments are ignored here, and the content is always placed by
     * gravity inside a full-screen dialog. The popup library instead positions its popup window
     * relative to the anchor when one is given.
     */
    public void m(View anchor, boolean positionMode) {
        if (contentView == null || isShowing()) {
            return;
        }
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        ViewGroup.LayoutParams contentParams = contentView.getLayoutParams();
        FrameLayout.LayoutParams params = contentParams instanceof ViewGroup.MarginLayoutParams
                ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) contentParams)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = gravity;
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        root.addView(contentView, params);
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && c.has(c_2.OUT_SIDE_DISMISS)
                        && !isInside(contentView, event.getX(), event.getY())) {
                    dismiss();
                }
                return true;
            }
        });

        Dialog popupDialog = new Dialog(context);
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupDialog.setContentView(root);
        popupDialog.setCancelable(c.has(c_2.BACKPRESS_ENABLE));
        popupDialog.setCanceledOnTouchOutside(false);
        Window window = popupDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setDimAmount(0f);
        }
        popupDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dialog == dialogInterface) {
                    dialog = null;
                    root.removeView(contentView);
                    BasePopupWindow.this.onDismiss();
                }
            }
        });
        dialog = popupDialog;
        popupDialog.show();
    }

    private static boolean isInside(View view, float x, float y) {
        return x >= view.getLeft() && x < view.getRight() && y >= view.getTop() && y < view.getBottom();
    }

    /**
     * This closes the dialog at once. The popup library first plays any exit animation set on the
     * popup.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
