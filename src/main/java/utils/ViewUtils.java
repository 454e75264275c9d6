package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import o3.BooleanPreference;

import prefs.SPUtils;

/**
 * View helpers shared by the screens: status-bar spacing, system-bar mode, dp conversion and the
 * long-valued preference delegate.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Moves a view at the top of a screen down by the status-bar height, since the content is laid
     * out behind the status bar.
     */
    public static void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        int height = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.topMargin += height;
            view.setLayoutParams(marginParams);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Draws the content behind a transparent status bar. darkIcons picks dark status-bar icons for
     * light screens; false keeps the light icons.
     */
    public static void setupSystemBars(Activity activity, boolean darkIcons) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A Long preference in the app's shared preferences, 0 when nothing is stored.
     */
    public static BooleanPreference<Long> longPref(String key) {
        return new BooleanPreference<Long>(SPUtils.sharedPreferences, key, 0L, 0);
    }
}
