/*
 * Custom view that keeps a list of curved routes and paints each one over the map, first with its
 * bottom paint and then with its top paint along the same path. Routes are added through build()
 * and taken out through remove(), and each change triggers a redraw. updateProjection has to be
 * called with the map's current projection and camera position whenever the camera moves, so that
 * each anchor can pan and rescale its route before the next draw.
 */
package com.valsato.pk.screens.helpers.widgets.curvedPath;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.CameraPosition;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This view class draws the added {@code CurvedPathRoute} paths using the {@code onDraw} method of canvas
 */
public class CurvedPolylineOverlayView extends View {

    private final Object lock = new Object();
    private List<CurvedPathRoute> polylines;

    protected void addPolyline(CurvedPathRoute polyline) {
        polylines.add(polyline);
        invalidate();
        // Uses the new route's own projection and camera to update every registered route, which
        // is what first fills the new route's drawPath.
        updateProjection(polyline.getProjection(), polyline.getCameraPosition());
    }

    public void updateProjection(Projection projection, CameraPosition cameraPosition) {
        if (polylines == null) {
            return;
        }
        for (CurvedPathRoute polyline : polylines) {
            // Anchors with no position yet are skipped; once initPath has run, every route's
            // anchor has one.
            if (polyline.getAnchor().getLatLng() != null) {
                polyline.getAnchor().update(projection, cameraPosition);
            }
        }
    }

    public void removePolyline(CurvedPathRoute polyline) {
        polylines.remove(polyline);
        invalidate();
    }

    public CurvedPolylineOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public CurvedPolylineOverlayView(Context context) {
        super(context);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void init() {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        polylines = new ArrayList<>();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            for (CurvedPathRoute polyline : polylines) {
                // A null path ends the loop, so any routes after it in the list are not drawn in
                // this frame.
                if (polyline.getDrawPath() == null) {
                    break;
                }
                // The bottom layer is drawn first so that the top layer's dashes are painted over
                // it along the same path.
                canvas.drawPath(polyline.getDrawPath(), polyline.getBottomPaint());
                canvas.drawPath(polyline.getDrawPath(), polyline.getTopPaint());
            }
        }
    }

}
