/*
 * Feeds each touch to a ScaleGestureDetector. It keeps a running zoom, limited to 1x..4x, and
 * applies it as the view's own scaleX/scaleY.
 */
package com.evvotro.tellotalksdk.ui.imageEditorLibrary.views.pinchZoomView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A Fresco image view the user can pinch to zoom, between 1x and 4x.
 */
public class ZoomableDraweeView extends SimpleDraweeView {
    private static final float MAX_SCALE = 4f;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Kept across gestures, so each new pinch starts from the last zoom.
     */
    private float scale = 1f;

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // For example, 3 × 1.5 = 4.5 is capped at 4, and 1 × 0.8 stays at 1.
                scale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first. While a pinch is in progress the base class is not
        // called, which keeps clicks from firing mid-pinch.
        boolean handled = scaleDetector.onTouchEvent(event);
        return scaleDetector.isInProgress() || super.onTouchEvent(event) || handled;
    }
}
