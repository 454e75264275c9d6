package app.startup;

import androidx.lifecycle.MutableLiveData;

/**
 * Live value fed from other threads: emit posts the value to the main thread, where observers get
 * it.
 */
public final class StateFlowHolder extends MutableLiveData {
    public final void emit(Object value) {
        postValue(value);
    }
}
