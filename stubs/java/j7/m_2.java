// Stand-in for Material's Snackbar: a bar at the bottom of a parent view holding the content row;
// SnackbarManager (o_2) shows it through its callback t and removes it when its time is up.
package j7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class m_2 {
    /** Theme attributes for the snackbar's button and text styles. */
    public static final int[] B = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup targetParent;
    public final Context context;
    /** The snackbar's own view; its child 0 is the content row. */
    public final ViewGroup i;
    /** Duration: -2 until dismissed, -1 short, 0 long, else milliseconds. */
    public int k;
    public final Object A;
    public final h_2 t = new h_2() {
        @Override
        public void show() {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    showView();
                }
            });
        }

        @Override
        public void dismiss(int event) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    hideView();
                }
            });
        }
    };

    public m_2(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.A = context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        SnackbarLayout layout = new SnackbarLayout(context, this);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#323232"));
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(content);
        content.getMessageView().setTextColor(Color.WHITE);
        this.i = layout;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    void showView() {
        if (i.getParent() == null) {
            int margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.setMargins(margin, margin, margin, margin);
            targetParent.addView(i, params);
        }
        o_2.b().onShown(t);
    }

    void hideView() {
        if (i.getParent() instanceof ViewGroup) {
            ((ViewGroup) i.getParent()).removeView(i);
        }
        o_2.b().onDismissed(t);
    }

    /** The bar itself; it keeps its snackbar alive while it is on screen. */
    static final class SnackbarLayout extends FrameLayout {
        final m_2 snackbar;

        SnackbarLayout(Context context, m_2 snackbar) {
            super(context);
            this.snackbar = snackbar;
        }
    }
}
