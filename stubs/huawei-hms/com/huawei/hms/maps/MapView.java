// Stand-in for com.huawei.hms.maps.MapView (Huawei Map Kit): draws the stand-in map's polylines and markers
// over a plain background and turns drags and taps into camera moves and clicks.
package com.huawei.hms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private static final String STATE_KEY = "com.huawei.hms.maps.MapView.camera";

    private final HuaweiMap map = new HuaweiMap(this);
    private final HuaweiMapOptions options;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.options = new HuaweiMapOptions();
        init();
    }

    public MapView(Context context, HuaweiMapOptions options) {
        super(context);
        this.options = options != null ? options : new HuaweiMapOptions();
        init();
    }

    private void init() {
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        pinPaint.setColor(Color.RED);
    }

    /** Hands over the map on the main thread; it counts as loaded once handed over. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onMapReady(map);
            map.markLoaded();
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            double[] saved = savedInstanceState.getDoubleArray(STATE_KEY);
            if (saved != null && saved.length == 3) {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(
                        CameraPosition.fromLatLngZoom(new LatLng(saved[0], saved[1]), (float) saved[2])));
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            CameraPosition camera = map.getCameraPosition();
            outState.putDoubleArray(STATE_KEY, new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
        }
    }

    /**
     * Lifecycle calls do nothing in this stub. In Map Kit the host must forward them so that the
     * map can render, pause and free its resources.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A flat colour is painted instead of map tiles, so no roads, labels or imagery appear,
        // unlike Map Kit.
        canvas.drawColor(options.mapType == 0 ? Color.WHITE : Color.rgb(0xEE, 0xEB, 0xE3));
        Projection projection = map.getProjection();
        for (Polyline line : new ArrayList<>(map.polylines())) {
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                Point p = projection.toScreenLocation(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            linePaint.setColor(line.getColor());
            linePaint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, linePaint);
        }
        List<Marker> markers = new ArrayList<>(map.markers());
        markers.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Marker marker : markers) {
            if (marker.getPosition() == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIconBitmap();
            if (icon != null) {
                canvas.save();
                canvas.rotate(marker.getRotation(), p.x, p.y);
                // Marker alpha is not applied here, whereas Map Kit draws the icon with the
                // marker's transparency.
                canvas.drawBitmap(icon, p.x - icon.getWidth() * marker.getAnchorU(),
                        p.y - icon.getHeight() * marker.getAnchorV(), null);
                canvas.restore();
            } else {
                canvas.drawCircle(p.x, p.y, 12f * getResources().getDisplayMetrics().density, pinPaint);
            }
        }
    }

    private Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        float slop = 24f * getResources().getDisplayMetrics().density;
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.getPosition() == null) continue;
            Point p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIconBitmap();
            float w = icon != null ? icon.getWidth() : slop;
            float h = icon != null ? icon.getHeight() : slop;
            float left = p.x - w * marker.getAnchorU();
            float top = p.y - h * marker.getAnchorV();
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Only one-finger panning and taps are handled. Pinch zoom is not, even with zoom gestures
        // enabled, unlike Map Kit.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isScrollGesturesEnabled()) return true;
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                    dragging = true;
                    map.panBy(lastX - event.getX(), lastY - event.getY(), true);
                } else if (dragging) {
                    map.panBy(lastX - event.getX(), lastY - event.getY(), false);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                } else {
                    Marker marker = markerAt(event.getX(), event.getY());
                    if (marker == null || !map.clickMarker(marker)) {
                        if (marker == null) {
                            map.clickMap(map.getProjection().fromScreenLocation(
                                    new Point(Math.round(event.getX()), Math.round(event.getY()))));
                        }
                    }
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.gestureEnded();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
