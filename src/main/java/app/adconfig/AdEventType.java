package app.adconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callback run when the home screen's native ad is shown; the home screen needs no further step.
 */
public final class AdEventType implements Function0 {
    public static final AdEventType D = new AdEventType();

    private AdEventType() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
