package app.startup;

import androidx.lifecycle.c0_2;

/**
 * Live value fed from other threads: emit posts the value to the main thread, where observers get
 * it.
 */
public final class StateFlowHolder extends c0_2 {
    public final void emit(Object value) {
        i(value);
    }
}
