package defaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default dismiss listeners of the popups, which ignore the popup's result until a caller sets its
 * own.
 */
public final class PopupCallbacks implements Function1 {
    public static final PopupCallbacks NO_DISMISS = new PopupCallbacks();
    public static final PopupCallbacks NO_CONFIRM = new PopupCallbacks();

    private PopupCallbacks() {
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
