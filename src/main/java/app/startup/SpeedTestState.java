package app.startup;

import androidx.lifecycle.c0_2;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import o3.SpeedValue;

public abstract class SpeedTestState {
    public static final c0_2 maxSpeed = new c0_2();
    public static final c0_2 minSpeed = new c0_2();
    public static final c0_2 avgSpeed = new c0_2();

    /**
     * Sets all three values to "-1" placeholders, then starts a new test that replaces them when
     * it finishes.
     */
    public static void resetSpeedState() {
        maxSpeed.h(new SpeedValue("-1", "B"));
        minSpeed.h(new SpeedValue("-1", "B"));
        avgSpeed.h(new SpeedValue("-1", "B"));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeedTestCoroutine(null));
    }
}
