package events;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

/**
 * Sends one Adjust event by token and logs it under adjust_report.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String token) {
        Adjust.trackEvent(new AdjustEvent(token));
        Log.d("adjust_report", token);
    }
}
