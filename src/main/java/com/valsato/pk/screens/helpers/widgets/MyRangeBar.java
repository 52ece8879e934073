/*
 * Draws a horizontal track with five evenly spaced stops and a thumb, colouring the track and the
 * stops up to the current index in the theme's accent color. Touches pick the nearest stop: down
 * and move update the thumb as the finger goes, and only the up reports the index to the listener.
 * Positions come from stopX, used by both drawing and hit-testing, so drawn stops and touch
 * targets line up.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A slider with five stops (the amounts are labelled by the screen beneath it). Dragging or
 * tapping moves the thumb to the nearest stop and reports its index.
 */
public class MyRangeBar extends View {

    /** The index of the stop the passenger chose. */
    public interface OnSlideListener {
        void onSlide(int position);
    }

    private static final int STOP_COUNT = 5;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentIndex = 0;
    private OnSlideListener onSlideListener;

    public MyRangeBar(Context context) {
        super(context);
        init();
    }

    public MyRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyRangeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(3 * density);
        TypedValue accent = new TypedValue();
        // Falls back to dark grey when the theme has no colorAccent.
        int color = getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : Color.DKGRAY;
        activePaint.setColor(color);
        activePaint.setStrokeWidth(3 * density);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int index) {
        // Clamped to 0 to 4: -2 becomes 0 and 9 becomes 4; setting it does not call the listener.
        currentIndex = Math.max(0, Math.min(STOP_COUNT - 1, index));
        invalidate();
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.onSlideListener = listener;
    }

    private float stopX(int index) {
        float radius = thumbRadius();
        // The thumb radius is kept clear at each end so the end thumbs are not cut off; with width
        // 300 px, no padding and radius 20 px, usable is 260 and stop 2 lies at 20 + 130 = 150.
        float usable = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius;
        return getPaddingLeft() + radius + usable * index / (STOP_COUNT - 1);
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height fits one and a half thumb diameters plus padding: at density 2 that is 60 px,
        // then bounded by the parent's spec.
        int height = (int) (3 * thumbRadius()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        float radius = thumbRadius();
        canvas.drawLine(stopX(0), y, stopX(STOP_COUNT - 1), y, linePaint);
        // The active part of the track runs from the first stop to the thumb.
        canvas.drawLine(stopX(0), y, stopX(currentIndex), y, activePaint);
        for (int i = 0; i < STOP_COUNT; i++) {
            // Small dots are a third of the thumb radius; stops at or before the thumb use the
            // active color.
            canvas.drawCircle(stopX(i), y, radius / 3, i <= currentIndex ? activePaint : linePaint);
        }
        canvas.drawCircle(stopX(currentIndex), y, radius, activePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps parents from intercepting the rest of the gesture, so a scrolling
                // container does not steal the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                setCurrentIndex(nearestStop(event.getX()));
                return true;
            case MotionEvent.ACTION_UP:
                setCurrentIndex(nearestStop(event.getX()));
                if (onSlideListener != null) {
                    onSlideListener.onSlide(currentIndex);
                }
                return true;
            default:
                // Other actions, cancel included, are consumed but report nothing, so a cancelled
                // drag leaves the thumb where it last moved with no callback.
                return true;
        }
    }

    private int nearestStop(float x) {
        int nearest = 0;
        float best = Float.MAX_VALUE;
        // Strict less-than keeps the lower index on a tie: with stops at 20 and 85, x = 52.5 picks
        // 0.
        for (int i = 0; i < STOP_COUNT; i++) {
            float distance = Math.abs(stopX(i) - x);
            if (distance < best) {
                best = distance;
                nearest = i;
            }
        }
        return nearest;
    }
}
