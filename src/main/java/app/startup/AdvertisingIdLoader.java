/*
 * Coroutine body that fetches the device advertising id once and saves it into
 * AdvertisingIdStore.advertisingId. It does nothing if an id is already stored, and only asks
 * Google Play services when they report as available. create builds a fresh instance for each
 * launch, and invoke runs it straight away with Unit. Any failure during the lookup is printed and
 * leaves the stored id unchanged.
 */
package app.startup;

import com.google.android.gms.common.GoogleApiAvailability;
import com.ixvoro.speed.AppApplication;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AdvertisingIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public AdvertisingIdLoader(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdvertisingIdLoader(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdvertisingIdLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any work starts.
        ResultKt.throwOnFailure(result);
        // A non-empty stored id means an earlier run already succeeded, so no new lookup is made.
        if (AdvertisingIdStore.advertisingId.length() > 0) {
            AdvertisingIdStore.advertisingId.length();
        } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(AppApplication.getContext()) == 0) {
            // Only query the advertising id when Google Play services are available
            try {
                // This is a blocking call, which is why AdvertisingIdStore launches this body on
                // the IO dispatcher.
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(AppApplication.getContext());
                Intrinsics.checkNotNullExpressionValue(info, "getAdvertisingIdInfo(...)");
                String id = info.getId();
                // A null id is stored as an empty string, so the field stays non-null and the next
                // run tries again.
                if (id == null) {
                    id = "";
                }
                AdvertisingIdStore.advertisingId = id;
                info.getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
