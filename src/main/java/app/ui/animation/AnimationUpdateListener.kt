package app.ui.animation

import android.animation.ValueAnimator
import com.ixvoro.speed.ui.open.SplashActivity
import com.ixvoro.speed.ui.speed.LocationTestingActivity
import com.ixvoro.speed.ui.speed.SpeedTestingActivity
import app.ads.AdManager
import app.binding.BaseIconTextBinding
import app.binding.CircleProgressBaseBinding
import app.binding.ProgressBaseBinding
import app.ui.splash.SplashNavigateTask
import app.threads.MainThreads
import com.airbnb.lottie.AsyncUpdates
import app.widget.AlphaDrawableHolder

/**
 * 进度动画更新监听器
 *
 * 根据 kind 分发到各调用方的动画回调逻辑。
 *
 * @param kind     区分是哪个调用方
 * @param target   调用方对象
 */
class AnimationUpdateListener(
    private val kind: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // kind decides the cast of target and the type of animatedValue, so a mismatched pair
        // throws ClassCastException.
        when (kind) {

            // ── SplashActivity: 启动进度动画 ──
            1 -> {
                val activity = target as SplashActivity
                // The animator must be built with ofInt; an ofFloat animator would fail this cast.
                val percent = animation.animatedValue as Int
                val binding = activity.binding as CircleProgressBaseBinding
                binding.progressView.progress = percent.toFloat()
                binding.percentText.text = "$percent%"
                // A cached ad ends the splash early: the bar jumps to 100%, animationDone is
                // set and navigation is posted.
                if (AdManager.hasCachedAd()) {
                    val progressAnimator = activity.progressAnimator
                    // Listeners are removed before cancel(), because cancel() calls
                    // onAnimationCancel and onAnimationEnd and those must not run a second
                    // completion.
                    progressAnimator.removeAllListeners()
                    progressAnimator.removeAllUpdateListeners()
                    progressAnimator.cancel()
                    val b = activity.binding as CircleProgressBaseBinding
                    b.progressView.progress = 100f
                    b.percentText.text = "100%"
                    activity.animationDone = true
                    MainThreads.post(SplashNavigateTask(activity, 1))
                }
            }

            // ── LocationTestingActivity: 位置检测进度 ──
            2 -> {
                val activity = target as LocationTestingActivity
                val percent = animation.animatedValue as Int
                (activity.binding as ProgressBaseBinding).titleText.text = "$percent%"
            }

            // ── SpeedTestingActivity: 测速进度 ──
            3 -> {
                val activity = target as SpeedTestingActivity
                val percent = animation.animatedValue as Int
                (activity.binding as BaseIconTextBinding).textView.text = "$percent%"
            }

            // ── ProgressDrawable: 动画帧刷新 ──
            0 -> {
                val drawable = target as ProgressDrawable
                // When async updates are on only a redraw is asked; otherwise the current progress
                // goes to the listener, if one is set.
                if (drawable.asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.progressListener?.onProgress(drawable.config.progress)
                }
            }
            else -> {
                // ── AlphaDrawableHolder: 透明度动画 ──
                val holder = target as AlphaDrawableHolder
                // This branch needs an ofFloat animator.
                holder.view.alpha = animation.animatedValue as Float
            }
        }
    }
}
