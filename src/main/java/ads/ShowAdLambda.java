/*
 * Retry callback observed on AdManager.lock. Each time the lock emits, it reruns
 * BaseAdActivity.showAd with the arguments first captured, skips that call once the activity is
 * destroyed, and ignores the emitted value.
 */
package ads;

import app.ads.AdPlace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAdLambda extends Lambda implements Function1 {
    public final BaseAdActivity activity;
    public final boolean showAd;
    public final AdPlace adPlace;
    public final int adType;
    public final Function0 onShowAd;

    public ShowAdLambda(BaseAdActivity activity, boolean showAd, AdPlace adPlace,
                        int adType, Function0 onShowAd) {
        // Arity 1 matches Function1, the single-argument invoke below.
        super(1);
        this.activity = activity;
        this.showAd = showAd;
        this.adPlace = adPlace;
        this.adType = adType;
        this.onShowAd = onShowAd;
    }

    @Override
    public final Object invoke(Object value) {
        if (!this.activity.isDestroyed()) {
            this.activity.showAd(this.adType, this.adPlace, this.onShowAd, this.showAd);
        }
        return Unit.INSTANCE;
    }
}
