// Part of the ShimmerRecyclerView stand-in: one grey placeholder row swept by a light band while attached.
package com.cooltechworks.views.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed-height placeholder row drawing a square thumbnail and two text bars, swept left to right
 * every 1200 ms by a gradient band a third of the width; the animator runs only while attached.
 */
final class ShimmerRow extends View {
    private static final int BASE = 0xFFE0E0E0;
    private static final int SHINE = 0xFFF5F5F5;

    private final Paint base = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shine = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private ValueAnimator animator;
    private float progress;

    ShimmerRow(Context context) {
        super(context);
        base.setColor(BASE);
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(88 * density)));
        int pad = Math.round(12 * density);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float thumb = bottom - top;
        float band = getWidth() / 3f;
        float x = -band + progress * (getWidth() + band);
        shine.setShader(new LinearGradient(x, 0, x + band, 0, new int[]{BASE, SHINE, BASE}, null, Shader.TileMode.CLAMP));
        float r = 4 * density;
        bar.set(left, top, left + thumb, bottom);
        canvas.drawRoundRect(bar, r, r, shine);
        float textLeft = left + thumb + 12 * density;
        bar.set(textLeft, top + thumb * 0.1f, right, top + thumb * 0.35f);
        canvas.drawRoundRect(bar, r, r, shine);
        bar.set(textLeft, top + thumb * 0.55f, textLeft + (right - textLeft) * 0.6f, top + thumb * 0.8f);
        canvas.drawRoundRect(bar, r, r, shine);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
