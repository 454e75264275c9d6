/*
 * Holds the three LiveData speed results and starts a new measurement after first resetting them.
 */
package app.startup;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import o3.SpeedValue;

public abstract class SpeedTestState {
    public static final MutableLiveData maxSpeed = new MutableLiveData();
    public static final MutableLiveData minSpeed = new MutableLiveData();
    public static final MutableLiveData avgSpeed = new MutableLiveData();

    public static void resetSpeedState() {
        // setValue is synchronous and must be called on the main thread; observers see the "-1"
        // placeholder until the background test posts real values.
        maxSpeed.setValue(new SpeedValue("-1", "B"));
        minSpeed.setValue(new SpeedValue("-1", "B"));
        avgSpeed.setValue(new SpeedValue("-1", "B"));
        // Each call launches a new test in its own IO-dispatcher scope, and earlier runs are not
        // cancelled.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestCoroutine(null));
    }
}
