package screens;

import app.ads.AdManager;
import app.ads.AdPlace;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Started with the first screen: asks the ad manager to begin caching ads for every place, so the
 * splash can find one ready.
 */
public final class PrivacyStartupJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public PrivacyStartupJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PrivacyStartupJob(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PrivacyStartupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdManager.INSTANCE.preload(AdPlace.values(), false);
        return Unit.INSTANCE;
    }
}
