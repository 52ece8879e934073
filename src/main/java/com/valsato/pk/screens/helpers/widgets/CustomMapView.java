/*
 * Wraps the map view so screens learn when a touch starts and ends, and can freeze the map or
 * block multi-finger gestures. Touches go through dispatchTouchEvent, which first checks the lock,
 * then notifies the touch listener and the view callback on down and on up or cancel, and only
 * then decides whether the map gets the event. The map object sits in one field that several
 * setters and the async callbacks fill; setupMapSettings passes whichever map was stored last,
 * which is null until one of them has run.
 */
package com.valsato.pk.screens.helpers.widgets;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.valsato.pk.map.ValsatoMap;
import com.valsato.pk.map.ValsatoMapView;
import com.valsato.pk.map.callbacks.MapReadyCallback;
import com.valsato.pk.map.callbacks.PlaceSelectedListener;
import com.valsato.pk.map.callbacks.ValsatoMapCallback;
import com.valsato.pk.screens.helpers.MapTouchListener;
import com.valsato.pk.screens.helpers.MapViewCallback;
import com.valsato.pk.utils.ValsatoUtils;

/**
 * The app's map view: tells the screen when a finger goes down on the map and comes up again,
 * can ignore two-finger (scale) gestures, and can hold the map still.
 */
public class CustomMapView extends ValsatoMapView {

    private ValsatoMap valsatoMap;
    private MapTouchListener touchListener;
    private MapViewCallback viewCallback;
    private boolean ignoreScaleGesture = false;
    private boolean gesturesDisabled = false;

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /* ---- The map ---- */

    public void getMapAsync(ValsatoMapCallback callback) {
        // The map is stored only when the ready object is a ValsatoMap; otherwise the caller's
        // callback is not called.
        getMapAsync((PlaceSelectedListener) map -> {
            Object ready = map;
            if (ready instanceof ValsatoMap) {
                valsatoMap = (ValsatoMap) ready;
                callback.onMapReady(valsatoMap);
            }
        });
    }

    public void getMapAsync(MapReadyCallback callback) {
        getMapAsync((PlaceSelectedListener) map -> {
            Object ready = map;
            if (ready instanceof ValsatoMap) {
                valsatoMap = (ValsatoMap) ready;
                callback.onMapReady(valsatoMap);
            }
        });
    }

    /**
     * setValsatoMap, attachMap and onMapReady only store the map; the touch listener and the view
     * callback stay as they were.
     */
    public void setValsatoMap(ValsatoMap map) {
        this.valsatoMap = map;
    }

    public void attachMap(ValsatoMap map) {
        this.valsatoMap = map;
    }

    public void onMapReady(ValsatoMap map) {
        this.valsatoMap = map;
    }

    /** The map as the app's screens show it (see ValsatoUtils.configureMap). */
    public void setupMapSettings() {
        ValsatoUtils.configureMap(valsatoMap);
    }

    /**
     * Stores the map with a callback for touch start and end; an earlier touch listener is kept,
     * so both can be notified.
     */
    public void setMap(ValsatoMap map, MapViewCallback callback) {
        this.valsatoMap = map;
        this.viewCallback = callback;
    }

    /**
     * Stores the map and the listener that dispatchTouchEvent notifies; setTouchListener and
     * setMapTouchListener both come here.
     */
    public void setup(ValsatoMap map, MapTouchListener listener) {
        this.valsatoMap = map;
        this.touchListener = listener;
    }

    public void setTouchListener(ValsatoMap map, MapTouchListener listener) {
        setup(map, listener);
    }

    public void setMapTouchListener(ValsatoMap map, MapTouchListener listener) {
        setup(map, listener);
    }

    public void onSaveInstanceState(Bundle outState) {
        saveState(outState);
    }

    /* ---- Gestures ---- */

    public void setIgnoreScaleGesture(boolean ignore) {
        this.ignoreScaleGesture = ignore;
    }

    /** The map stays still: touches on it are taken and dropped. */
    public void disableGestureHandling() {
        gesturesDisabled = true;
    }

    /**
     * lockGestures and disableGestureHandling set the same flag; unlockGestures and
     * refreshGestures clear it.
     */
    public void lockGestures() {
        gesturesDisabled = true;
    }

    public void unlockGestures() {
        gesturesDisabled = false;
    }

    public void refreshGestures() {
        gesturesDisabled = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While locked, each event is consumed before any notice, so the touch listener and the
        // callback hear of no down or up either.
        if (gesturesDisabled) {
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // All three listener methods fire together on a down, in this order.
                if (touchListener != null) {
                    touchListener.onTouch();
                    touchListener.onTouchDown();
                    touchListener.onTouchLocked();
                }
                if (viewCallback != null) {
                    viewCallback.onTouchStart();
                }
                break;
            case MotionEvent.ACTION_UP:
            // Cancel counts as a release, so a gesture that a parent takes over still reports its
            // end.
            case MotionEvent.ACTION_CANCEL:
                if (touchListener != null) {
                    touchListener.onRelease();
                    touchListener.onTouchUp();
                    touchListener.onTouchUnlocked();
                }
                if (viewCallback != null) {
                    viewCallback.onTouchEnd();
                }
                break;
            default:
                break;
        }
        // The notices above have already run, so blocking a multi-finger event still leaves start
        // and end reported; with one finger every event reaches the map.
        if (ignoreScaleGesture && ev.getPointerCount() > 1) {
            // A second finger would zoom the map: the event is taken but not passed on.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
