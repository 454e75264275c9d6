package adconfig;

import app.ads.AdPlace;
import kotlin.jvm.functions.Function0;

/**
 * What a screen asks BaseAdActivity to show on each start: the place, whether to show the native
 * ad container, and the callback run once an ad is in it.
 */
public final class AdSource {
    public final boolean show;
    public final int adType;
    public final AdPlace adPlace;
    public final Function0 onShowAd;

    public AdSource(Function0 onShowAd, AdPlace adPlace) {
        this.show = true;
        this.adType = 0;
        this.adPlace = adPlace;
        this.onShowAd = onShowAd;
    }
}
