/*
 * Coroutine body that fetches the IP location off the main thread and passes the result to the
 * location screen's views. It runs as a two-state machine. State 0 starts the lookup with
 * withContext on the IO dispatcher and may suspend. On resumption, state 1 takes the lookup's
 * result from the value passed in. The view update is then posted with runOnUiThread, because the
 * coroutine may resume on any thread.
 */
package app.speed;

import android.view.View;

import app.binding.LocationBaseBinding;
import app.startup.IpLocationChecker;

import com.ixvoro.speed.network.response.IPAddressResponse;
import com.ixvoro.speed.ui.speed.LocationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Looks up the location of the device's IP address on the IO dispatcher and fills the location
 * screen with it. Only a successful lookup marks the screen as loaded, so a later resume retries.
 */
public final class LocationLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocationActivity activity;
    /**
     * Resume point: 0 before the lookup starts and 1 once it is in flight; any other value throws.
     */
    public int label;

    public LocationLoader(LocationActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke makes a fresh instance through create, so the same LocationLoader can be
        // launched again without sharing a label.
        return ((LocationLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Function2 lookup = (scope, continuation) -> IpLocationChecker.fetchIpInfo();
                result = BuildersKt.withContext(Dispatchers.getIO(), lookup, this);
                // When withContext suspends, the marker is returned upward, and this method is
                // later called again with label 1 and the lookup's result as obj.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // result holds the lookup's return value, either directly from case 0 or as obj from case
        // 1; it may be null.
        final IPAddressResponse response = (IPAddressResponse) result;
        final LocationActivity activity = this.activity;
        activity.runOnUiThread(() -> {
            // The screen may have been closed during the lookup, so its binding is not touched
            // then.
            if (activity.isDestroyed()) {
                return;
            }
            LocationBaseBinding binding = (LocationBaseBinding) activity.getBinding();
            // The spinner is hidden even for a null response, so an unsuccessful lookup leaves
            // empty fields rather than an endless loader.
            binding.progressBar.setVisibility(View.GONE);
            if (response == null) {
                return;
            }
            activity.locationLoaded = true;
            binding.countryText.setText(response.getCountry());
            binding.cityText.setText(response.getCity());
            binding.latitudeText.setText(String.valueOf(response.getLat()));
            binding.longitudeText.setText(String.valueOf(response.getLon()));
        });
        return Unit.INSTANCE;
    }
}
