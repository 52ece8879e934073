/*
 * Sizes an image view to the width it is offered and a height that keeps the drawable's
 * width-to-height ratio. With no drawable, or one with no usable intrinsic width, it measures as a
 * normal image view.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that fills its width and takes the height that keeps the picture's proportions.
 */
public class ScaledImageView extends AppCompatImageView {

    public ScaledImageView(Context context) {
        super(context);
    }

    public ScaledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaledImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // A width of zero or less would make the division below fail or give a meaningless height.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The height spec is ignored, so the view can grow taller than its parent allows.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: 1080 px wide with a 400×300 picture gives 1080*300/400 = 810 px. Multiplying
        // before dividing keeps integer rounding to the last step.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
