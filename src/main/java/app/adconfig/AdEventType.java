package app.adconfig;

import functions.AutoSwitchState;

import kotlin.Unit;

/**
 * Callback run when the home screen's native ad is shown; the home screen needs no further step.
 */
public final class AdEventType implements AutoSwitchState {
    public static final AdEventType D = new AdEventType();

    private AdEventType() {
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
