package app.speed;

import android.view.View;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.binding.SpeedResultBaseBinding;
import app.startup.SpeedTestState;

import com.ixvoro.speed.ui.speed.SpeedTestCompleteActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o3.SpeedValue;

/**
 * 0, 1 and 2 show the average, max and min speed as they arrive; once all three are in, the
 * progress bar goes and the done button works. 3 is the location tip's dismiss listener: after the
 * tip's test was started the screen closes, otherwise the back press goes on as usual.
 */
public final class ActivityCallback implements Function1 {
    public final SpeedTestCompleteActivity activity;
    public final int kind;

    public ActivityCallback(SpeedTestCompleteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // "-1" is the placeholder the state holds while a test runs.
    private static boolean isMeasured(Object value) {
        return value instanceof SpeedValue && !"-1".equals(((SpeedValue) value).value);
    }

    @Override
    public final Object invoke(Object value) {
        SpeedTestCompleteActivity activity = this.activity;
        if (this.kind == 3) {
            if (Boolean.TRUE.equals(value)) {
                activity.finish();
            } else {
                SpeedTestCompleteActivity.callSuperOnBackPressed(activity);
                AdManager.INSTANCE.show(activity, AdPlace.Extra, null, null, null, null);
            }
            return Unit.INSTANCE;
        }
        SpeedResultBaseBinding binding = (SpeedResultBaseBinding) activity.getBinding();
        TextView textView = this.kind == 0 ? binding.avgSpeedText : this.kind == 1 ? binding.maxSpeedText : binding.minSpeedText;
        textView.setText(isMeasured(value) ? ((SpeedValue) value).value + " " + ((SpeedValue) value).unit + "/s" : "--");
        if (isMeasured(SpeedTestState.avgSpeed.getValue()) && isMeasured(SpeedTestState.maxSpeed.getValue()) && isMeasured(SpeedTestState.minSpeed.getValue())) {
            binding.progressBar.setVisibility(View.GONE);
            binding.shareButton.setClickable(true);
            binding.shareButton.setBackgroundTintList(null);
        }
        return Unit.INSTANCE;
    }
}
