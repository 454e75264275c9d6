/*
 * Custom view that draws a ring in the largest square fitting inside its padding, centered along
 * the longer axis. Progress is clamped when set, and each change triggers a redraw. onDraw paints
 * the full track first, so the progress arc lies on top of it.
 */
package com.ixvoro.speed.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash screen's progress ring: a faint full track and, over it, an arc from the top,
 * clockwise, for progress (0 to 100).
 */
public final class CircleProgressView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 6 dp converted to pixels, so the ring keeps the same apparent thickness
        // across screen densities.
        float strokeWidth = 6f * getResources().getDisplayMetrics().density;
        this.trackPaint.setStyle(Paint.Style.STROKE);
        this.trackPaint.setStrokeWidth(strokeWidth);
        // In ARGB, an alpha of 0x33 makes the track white at about 20% opacity.
        this.trackPaint.setColor(0x33FFFFFF);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(strokeWidth);
        this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
        this.progressPaint.setColor(Color.WHITE);
    }

    public final float getProgress() {
        return this.progress;
    }

    public final void setProgress(float progress) {
        // For example, -5 becomes 0 and 130 becomes 100, so the sweep below stays within one full
        // turn.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centered on its path, so the oval is inset by half the stroke width to keep
        // the whole ring inside the square.
        float inset = this.progressPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // A zero or negative content area, such as before layout or when padding exceeds the view,
        // draws nothing.
        if (size <= 0f) {
            return;
        }
        // Example: 200 by 100 content with no padding gives size 100 and left 50, which centers
        // the square horizontally with top 0.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        this.bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(this.bounds, 0f, 360f, false, this.trackPaint);
        // A start angle of -90 is the top of the circle; progress 25 sweeps 90 degrees clockwise
        // and ends at the right side.
        canvas.drawArc(this.bounds, -90f, 360f * this.progress / 100f, false, this.progressPaint);
    }
}
