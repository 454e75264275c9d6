/*
 * Holds the activity, the ad container and the show callback in final fields, and is passed to
 * AdManager.show as one argument.
 */
package ads;

import android.widget.FrameLayout;
import kotlin.jvm.functions.Function0;

public final class AdParams {
    public final BaseAdActivity activity;
    public final FrameLayout layout;
    public final Function0 onShowAd;

    public AdParams(BaseAdActivity activity, FrameLayout layout,
                    Function0 onShowAd) {
        this.activity = activity;
        this.layout = layout;
        this.onShowAd = onShowAd;
    }
}
