/*
 * Draws a light grey full circle as the track and a green arc over it that starts at 12 o'clock
 * and sweeps 360 × progress / max degrees. Both setters keep the values in range and call
 * invalidate(), so the next onDraw repaints the ring.
 */
package com.valsato.pk.screens.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top in proportion to progress / max.
 */
public class DonutProgress extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int max = 100;
    private int progress = 0;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 4 dp stroke width converted to pixels. A density of 2.0 gives 8 px.
        float stroke = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.rgb(0x02, 0xAA, 0x31));
    }

    public int getMax() {
        return max;
    }

    /** A max of 0 or less is ignored. Progress above the new max is clamped to it. */
    public void setMax(int max) {
        // Keeping max above zero means the sweep division in onDraw never divides by zero.
        if (max > 0) {
            this.max = max;
            if (progress > max) {
                progress = max;
            }
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    /** Clamped to 0..max. */
    public void setProgress(int progress) {
        // With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's outline, so insetting by half its width keeps the
        // whole ring inside the view.
        float inset = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Centres a square whose side is the shorter edge. For a 200×100 view with an 8 px stroke:
        // size 100, left 54, top 4, and the ring spans 54..146 by 4..96.
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        ring.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawOval(ring, trackPaint);
        // -90° is 12 o'clock, and a positive sweep runs clockwise. The 360f makes the product a
        // float, so progress 25 of 100 gives exactly 90°.
        canvas.drawArc(ring, -90, 360f * progress / max, false, progressPaint);
    }
}
