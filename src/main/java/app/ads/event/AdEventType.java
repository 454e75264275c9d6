package app.ads.event;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks run when the native ad of a result screen is shown (the screens need no further step),
 * and the factory of the connecting screen's main-thread handler.
 */
public final class AdEventType implements Function0 {
    public static final AdEventType SPEED_TEST_COMPLETE = new AdEventType();
    public static final AdEventType VPN_COMPLETE = new AdEventType();
    public static final Function0<Handler> HANDLER_FACTORY = () -> new Handler(Looper.getMainLooper());

    private AdEventType() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
