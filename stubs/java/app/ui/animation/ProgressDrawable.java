// Stand-in for Lottie's drawable as the animation listener sees it: it draws its progress
// (config.progress) as an arc; with asyncUpdates ENABLED a frame only asks for a redraw,
// otherwise progressListener is told the progress.
package app.ui.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import com.airbnb.lottie.AsyncUpdates;

public class ProgressDrawable extends Drawable {
    public AsyncUpdates asyncUpdates = AsyncUpdates.DISABLED;
    public ProgressListener progressListener;
    public final Config config = new Config();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        bounds.inset(paint.getStrokeWidth(), paint.getStrokeWidth());
        canvas.drawArc(bounds, -90f, 360f * config.progress, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    public static final class Config {
        public float progress;
    }
}
