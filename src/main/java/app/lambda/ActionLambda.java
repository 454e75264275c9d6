package app.lambda;

import app.speed.LocationProgressListener;
import app.speed.SpeedProgressListener;
import app.threads.MainThreads;

import com.ixvoro.speed.popup.LocationTipPopup;
import com.ixvoro.speed.ui.speed.LocationTestingActivity;
import com.ixvoro.speed.ui.speed.SpeedTestingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 4 and 6 build the end listeners of the location and speed test animations; 5 is the location
 * tip's confirm action, which starts the location test.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return new LocationProgressListener((LocationTestingActivity) this.target);
            case 6:
                return new SpeedProgressListener((SpeedTestingActivity) this.target);
            default:
                MainThreads.launch(((LocationTipPopup) this.target).context, LocationTestingActivity.class);
                return Unit.INSTANCE;
        }
    }
}
