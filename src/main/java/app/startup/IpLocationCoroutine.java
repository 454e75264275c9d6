/*
 * Runs the country check as a coroutine body: it fetches the IP details, upper-cases the country
 * code, and sets IpLocationChecker.canUseApp from the allow-list.
 */
package app.startup;

import android.util.Log;

import com.ixvoro.speed.network.response.IPAddressResponse;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class IpLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public IpLocationCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IpLocationCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IpLocationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // invokeSuspend has no suspension point, so this fetch blocks the thread of whatever
        // dispatcher launched the coroutine.
        IPAddressResponse fetchIpInfo = IpLocationChecker.fetchIpInfo();
        String upperCase = null;
        String countryCode = fetchIpInfo != null ? fetchIpInfo.getCountryCode() : null;
        if (countryCode != null) {
            // Locale.ROOT keeps the case change independent of the device locale, so "us" becomes
            // "US" and matches the list.
            upperCase = countryCode.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        }
        Log.d("ip_location", "countryCode:" + upperCase);
        // A null response or a missing code leaves canUseApp unchanged; otherwise "US" sets it to
        // true and "FR" sets it to false.
        if (upperCase != null) {
            ArrayList arrayList = IpLocationChecker.allowedCountryCodes;
            IpLocationChecker.canUseApp = arrayList.contains(upperCase);
        }
        return Unit.INSTANCE;
    }
}
