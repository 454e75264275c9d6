/*
 * Measures download speed for about three seconds and publishes the average, maximum and minimum
 * bytes per second to SpeedTestState. One blocking request is streamed in 8192-byte reads.
 * Throughput is sampled each time at least 200 ms have passed since the last sample, and the first
 * window only sets a baseline. Any error while requesting or reading is swallowed, and whatever
 * was measured up to that point is still formatted and posted.
 */
package app.startup;

import android.util.Log;

import fb.f_2;
import fb.x_2;

import h8.b_2;

import jb.SpeedFormatter;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import o3.SpeedValue;

import sa.a0_2;
import sa.f0_2;
import sa.h0_2;
import sa.y_2;

import wa.h_2;

public final class SpeedTestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend only casts it.
     */
    public Object L$0;

    public SpeedTestCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SpeedTestCoroutine speedTestCoroutine = new SpeedTestCoroutine(continuation);
        speedTestCoroutine.L$0 = value;
        return speedTestCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SpeedTestCoroutine speedTestCoroutine = (SpeedTestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        speedTestCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "test_speed";
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        y_2 build = new y_2();
        a0_2 requestBuilder = new a0_2();
        requestBuilder.f("https://speed.cloudflare.com/__down?during=download&bytes=314572800");
        b_2 build2 = requestBuilder.a();
        long currentTimeMillis = System.currentTimeMillis();
        // j is the lowest sampled speed and starts at Long.MAX_VALUE so that any sample replaces
        // it; j2 is the highest speed and j3 the total bytes read.
        long j = Long.MAX_VALUE;
        Object intValue;
        long j2 = 0;
        long j3 = 0;
        try {
            Log.d(str, "开始测速");
            f0_2 execute = new h_2(build, build2, false).f();
            try {
                boolean isSuccessful = execute.b();
                long j6 = 8192;
                // A non-success status is only logged with its code; no bytes are read, so all
                // three speeds end up as 0.
                if (!isSuccessful) {
                    j = Long.MAX_VALUE;
                    intValue = Integer.valueOf(Log.e(str, "Request failed: " + execute.c));
                } else {
                    f_2 obj2 = new f_2();
                    h0_2 body = execute.B;
                    x_2 source = body != null ? body.j() : null;
                    long j7 = 0;
                    long j8 = currentTimeMillis;
                    // Reads for 3 seconds and samples the speed at least every 200 ms.
                    while (true) {
                        // The deadline is checked only before each read, so a read that blocks can
                        // run past 3000 ms; a missing body stops the loop at once.
                        if (System.currentTimeMillis() - currentTimeMillis >= 3000 || source == null) {
                            break;
                        }
                        long read = source.r(obj2, j6);
                        if (read == -1) {
                            break;
                        }
                        j3 += read;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        long j9 = currentTimeMillis2 - j8;
                        if (j9 >= 200) {
                            // While j7 is still 0 the window only records a baseline, so the first
                            // window never produces a sample.
                            if (j7 != 0) {
                                long j4 = j3 - j7;
                                long j10 = 1000;
                                long j11 = j4 * j10;
                                long j12 = j9;
                                // Bytes per second: 500000 bytes in a 250 ms window give 500000 *
                                // 1000 / 250 = 2000000.
                                long j13 = j11 / j12;
                                j2 = Math.max(j2, j13);
                                j = Math.min(j, j13);
                                SpeedValue i = SpeedFormatter.formatSpeed(j13);
                                Log.d(str, "Current Speed: " + i.value + " " + i.unit + "/s, interval: " + j12 + ", size: " + j4 + "Byte");
                            }
                            j7 = j3;
                            j8 = currentTimeMillis2;
                        }
                    }
                    intValue = unit;
                }
            } catch (Throwable e) {
                // The response is closed before the error goes on; a close that fails is attached
                // to it as suppressed.
                try {
                    execute.close();
                } catch (Throwable e3) {
                    ExceptionsKt.addSuppressed(e, e3);
                }
                throw e;
            }
            execute.close();
            Intrinsics.checkNotNull(intValue);
        } catch (Throwable e2) {
            // The failure result is discarded, so errors fall through to posting whatever was
            // measured.
            ResultKt.createFailure(e2);
        }
        if (j == Long.MAX_VALUE) {
            // When no sample was taken, the minimum is reported as 0 instead of Long.MAX_VALUE.
            j = 0;
        }
        // The average always divides by 3 seconds, even if the stream ended early; for example,
        // 30000000 bytes give 10000000 B/s.
        SpeedValue i2 = SpeedFormatter.formatSpeed(j3 / 3);
        SpeedValue i3 = SpeedFormatter.formatSpeed(j);
        SpeedValue i4 = SpeedFormatter.formatSpeed(j2);
        // postValue is used because this code runs on a background thread.
        SpeedTestState.maxSpeed.postValue(i4);
        SpeedTestState.minSpeed.postValue(i3);
        SpeedTestState.avgSpeed.postValue(i2);
        Log.d(str, "Downloaded " + j3 + " bytes in 3 seconds, Speed: " + i2.value + " " + i2.unit + "/s");
        String str3 = str;
        if (j == Long.MAX_VALUE) {
            obj = Integer.valueOf(0);
        } else {
            obj = i3.value;
        }
        Log.d(str3, "Max Speed: " + i4.value + " " + i4.unit + "/s, Min Speed: " + obj + " " + i3.unit + "/s");
        return unit;
    }
}
