// Stand-in for Material's Snackbar: a bar at the bottom of a parent view holding the content row;
// SnackbarManager shows it through its managerCallback and removes it when its time is up.
package com.google.android.material.snackbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

public final class Snackbar {
    /** Theme attributes for the snackbar's button and text styles. */
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};

    public final ViewGroup targetParent;
    public final Context context;
    /** The snackbar's own view; its child 0 is the content row. */
    public final ViewGroup view;
    /** Duration: -2 until dismissed, -1 short, 0 long, else milliseconds. */
    public int duration;
    public final AccessibilityManager accessibilityManager;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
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

    public Snackbar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.targetParent = parent;
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        SnackbarLayout layout = new SnackbarLayout(context, this);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#323232"));
        background.setCornerRadius(padding / 2f);
        layout.setBackground(background);
        layout.addView(content);
        content.getMessageView().setTextColor(Color.WHITE);
        this.view = layout;
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    void showView() {
        if (view.getParent() == null) {
            int margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.setMargins(margin, margin, margin, margin);
            targetParent.addView(view, params);
        }
        SnackbarManager.getInstance().onShown(managerCallback);
    }

    void hideView() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        SnackbarManager.getInstance().onDismissed(managerCallback);
    }

    /** The bar itself; it keeps its snackbar alive while it is on screen. */
    static final class SnackbarLayout extends FrameLayout {
        final Snackbar snackbar;

        SnackbarLayout(Context context, Snackbar snackbar) {
            super(context);
            this.snackbar = snackbar;
        }
    }
}
