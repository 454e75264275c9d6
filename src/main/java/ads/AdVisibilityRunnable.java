/*
 * Decides, in a runnable that BaseAdActivity.showAd posts to its bound root view, whether the ad
 * container is shown or hidden. When showing, it picks a size mode from the container's measured
 * height and asks AdManager to show the ad. If that attempt fails, it registers a ShowAdLambda on
 * AdManager.lock so the attempt repeats when the lock emits. The activity's isAdPending flag is
 * shared with BaseAdActivity and stops more than one retry observer being added.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import app.ads.AdManager;
import app.ads.AdPlace;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

public final class AdVisibilityRunnable implements Runnable {
    public final FrameLayout adContainer;
    public final boolean showAd;
    public final BaseAdActivity activity;
    public final AdPlace adPlace;
    public final Function0 onShowAd;
    public final int adType;

    public AdVisibilityRunnable(FrameLayout adContainer, boolean showAd, BaseAdActivity activity, AdPlace adPlace, Function0 onShowAd, int adType) {
        this.adContainer = adContainer;
        this.showAd = showAd;
        this.activity = activity;
        this.adPlace = adPlace;
        this.onShowAd = onShowAd;
        this.adType = adType;
    }

    @Override
    public final void run() {
        boolean showAd = this.showAd;
        int adType = this.adType;
        BaseAdActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AdPlace adPlace = this.adPlace;
        Intrinsics.checkNotNullParameter(adPlace, "$adPlace");
        Function0 onShowAd = this.onShowAd;
        Intrinsics.checkNotNullParameter(onShowAd, "$onShowAd");
        boolean tallEnough = true;
        // The measured height is read here, after the post from showAd: a container 180dp tall
        // gives sizeMode 1, and one 250dp tall gives 0.
        if (this.adContainer.getMeasuredHeight() < ViewUtils.dpToPx(210.0F)) {
            tallEnough = false;
        }

        // 0 when the container is at least 210dp tall, 1 otherwise.
        int sizeMode = !tallEnough ? 1 : 0;
        if (showAd) {
            this.adContainer.setVisibility(View.VISIBLE);
            AdManager manager = AdManager.INSTANCE;

            // A retry is queued only when show returns false, the activity is alive and no retry
            // is pending. isAdPending then stays true until handleStop clears it.
            if (!AdManager.INSTANCE.show(activity, adPlace, sizeMode, null, null, new AdParams(activity, this.adContainer, onShowAd)) && !activity.isDestroyed() && !activity.isAdPending) {
                activity.isAdPending = true;
                LiveData lock = AdManager.lock;

                // Retry showing the ad once the lock emits.
                ShowAdLambda retry = new ShowAdLambda(activity, showAd, adPlace, adType, onShowAd);
                lock.observe(activity, new ObserverWrapper(0, retry));
            }
        } else {
            // GONE also removes the container from layout, so it takes no space.
            this.adContainer.setVisibility(View.GONE);
        }
    }
}
