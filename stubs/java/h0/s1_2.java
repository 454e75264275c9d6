// Stand-in for the accessibility helper that gives the time a snackbar stays up: the platform's
// recommended timeout for text and icons content (API 29+).
package h0;

import android.view.accessibility.AccessibilityManager;

public final class s1_2 {
    private s1_2() {
    }

    public static int c(Object accessibilityManager, int duration) {
        return ((AccessibilityManager) accessibilityManager).getRecommendedTimeoutMillis(duration,
                AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
