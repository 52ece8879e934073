/*
 * Draws a curved line between the first and last of a list of map points as two stroked layers on
 * an overlay view, and keeps it lined up with the map as the camera moves. The builder collects
 * the view, points, projection, camera position and color resources, and build() constructs the
 * route and registers it with the view. Each projection update from the view goes through the
 * anchor into updateZoom and offsetPath. The curve is fixed once in screen coordinates as
 * fullPath, and drawPath, the path that is painted, is rebuilt from fullPath through
 * transformMatrix, which gathers every pan and scale.
 */
package com.valsato.pk.screens.helpers.widgets.curvedPath;

import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;

import com.valsato.pk.R;
import com.valsato.pk.map.ValsatoLatLng;
import com.valsato.pk.utils.ValsatoUtils;
import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.CameraPosition;

import java.util.List;

public class CurvedPathRoute {

    /**
     * Stroke width in dp for both layers; it is converted to pixels once, when the paints are
     * created.
     */
    private static final int STROKE_WIDTH_DP = 6;
    private static final int CURVE_HEIGHT = 170;
    private Paint topPaint, bottomPaint;
    private CurvedPolylineOverlayView overlayView;
    /**
     * Zoom that drawPath is currently scaled for; updateZoom measures each new zoom against it and
     * then stores the new one.
     */
    private float zoomLevel;
    private Path drawPath;
    private Projection projection;
    /**
     * Accumulated mapping from fullPath to drawPath; every pan and zoom since creation is appended
     * to it, and it is never reset.
     */
    private Matrix transformMatrix;
    private RectF bounds;
    /**
     * Curve in screen coordinates at creation time; it is never changed, so every rebuild of
     * drawPath starts from the same shape.
     */
    private Path fullPath;
    private CameraPosition cameraPosition;
    private CurvedPathAnchor anchor;
    /**
     * Holds resolved color values, not resource ids; both must be set before initPaints reads
     * them.
     */
    private int topLayerColor;
    private int bottomLayerColor;

    private CurvedPathRoute(Builder builder) {
        overlayView = builder.overlayView;
        // Reads builder.cameraPosition.zoom, so cameraPosition must be set on the builder before
        // build() is called.
        setZoomLevel(builder.cameraPosition.zoom);
        projection = builder.projection;
        cameraPosition = builder.cameraPosition;

        // A value of 0 means no color was given and the default resource is used; any other value
        // is looked up as a color resource id.
        if (builder.topLayerColor != 0) {
            topLayerColor = overlayView.getResources().getColor(builder.topLayerColor);
        } else {
            topLayerColor = overlayView.getResources().getColor(R.color.colorAccent);
        }

        if (builder.bottomLayerColor != 0) {
            bottomLayerColor = overlayView.getResources().getColor(builder.bottomLayerColor);
        } else {
            bottomLayerColor = overlayView.getResources().getColor(R.color.secondaryColor);
        }

        // Order matters: initPaints needs the resolved colors, and initPath needs the top paint
        // and the anchor that initPaints creates.
        initPaints();
        initPath(builder.latLngs, builder.projection);
    }

    /**
     * Only the first and last points are used; the list must hold at least one point, and with
     * exactly one the curve starts and ends at the same screen spot.
     */
    private void initPath(List<ValsatoLatLng> latLngs, Projection projection) {
        Point startPoint = projection.toScreenLocation(latLngs.get(0));
        Point endPoint = projection.toScreenLocation(latLngs.get(latLngs.size() - 1));
        Path path = ValsatoUtils.createCurvedPath(startPoint.x, startPoint.y, endPoint.x, endPoint.y, CURVE_HEIGHT);
        PathMeasure pm = new PathMeasure(path, false);
        // Both dash intervals equal the curve length L, so a single dash or gap spans the whole
        // curve, and the phase of -L sets where in that pattern drawing starts.
        float[] pattern = new float[]{pm.getLength()
                , pm.getLength()};
        DashPathEffect dashPathEffect = new DashPathEffect(pattern, -pm.getLength());
        topPaint.setPathEffect(dashPathEffect);
        overlayView.invalidate();
        // The anchor goes at the geographic point under the center of the curve's bounding box;
        // setLatLng also activates it, so later projection updates move this route.
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        anchor.setLatLng(projection.fromScreenLocation(new Point((int) rectF.centerX(), (int) rectF.centerY())));
        setFullPath(path);

    }

    /**
     * Creates the working path, matrix, bounds and anchor as well as the paints; drawPath starts
     * empty and gets the curve only on the first updateZoom.
     */
    private void initPaints() {
        drawPath = new Path();
        transformMatrix = new Matrix();
        bounds = new RectF();
        anchor = new CurvedPathAnchor(this);
        float strokeWidth = ValsatoUtils.dpToPixels(STROKE_WIDTH_DP);

        topPaint = new Paint();
        topPaint.setStyle(Paint.Style.STROKE);
        topPaint.setStrokeWidth(strokeWidth);
        topPaint.setColor(topLayerColor);
        topPaint.setAntiAlias(true);
        topPaint.setStrokeJoin(Paint.Join.ROUND);
        topPaint.setStrokeCap(Paint.Cap.ROUND);

        bottomPaint = new Paint();
        bottomPaint.setStyle(Paint.Style.STROKE);
        bottomPaint.setStrokeWidth(strokeWidth);
        bottomPaint.setColor(bottomLayerColor);
        bottomPaint.setAntiAlias(true);
        bottomPaint.setStrokeJoin(Paint.Join.ROUND);
        bottomPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void setFullPath(Path path) {
        this.fullPath = path;
    }

    private void setZoomLevel(float zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    Paint getBottomPaint() {
        return bottomPaint;
    }

    Path getDrawPath() {
        return drawPath;
    }

    CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    Projection getProjection() {
        return projection;
    }


    public Path getFullPath() {
        return fullPath;
    }

    public CurvedPathAnchor getAnchor() {
        return anchor;
    }

    Paint getTopPaint() {
        return topPaint;
    }

    void invalidateOverlay() {
        overlayView.invalidate();
    }

    public void remove() {
        overlayView.removePolyline(this);
    }

    /**
     * When zoom level changed this method is used to recreate path for scaling
     *
     * @param zoomLevel the new camera zoom level
     */
    void updateZoom(float zoomLevel) {
        // The scale is relative to the zoom drawPath was last built for: going from 12 to 13 gives
        // 2, from 13 to 12 gives 0.5, and an unchanged zoom gives 1, as on the first update after
        // build().
        float scale = (float) Math.pow(2, zoomLevel - this.zoomLevel);
        drawPath.computeBounds(bounds, true);
        Matrix matrix = new Matrix();
        // The scale pivots on the center of the path as it is currently drawn, so the curve grows
        // or shrinks in place on screen.
        matrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
        // postConcat applies the new scale after all earlier pans and scales already held in the
        // matrix.
        transformMatrix.postConcat(matrix);
        // drawPath is rebuilt from fullPath instead of being scaled in place; on the first call
        // after build(), this is the step that copies the curve into the still empty drawPath.
        drawPath.rewind();
        drawPath.addPath(fullPath);
        drawPath.transform(transformMatrix);
        overlayView.invalidate();
        this.zoomLevel = zoomLevel;
    }

    /**
     * Moves the path with the map by a screen offset. The matrix keeps it, so a later zoom
     * rebuilds the path at its moved place.
     */
    void offsetPath(float dx, float dy) {
        transformMatrix.postTranslate(dx, dy);
        drawPath.offset(dx, dy);
    }

    public static class Builder {
        private CurvedPolylineOverlayView overlayView;
        private List<ValsatoLatLng> latLngs;
        private int topLayerColor;
        private int bottomLayerColor;
        private int reserved;
        private Projection projection;
        private CameraPosition cameraPosition;

        public Builder(CurvedPolylineOverlayView progressOverlayView) {
            this.overlayView = progressOverlayView;
        }

        public Builder latLngs(List<ValsatoLatLng> latLngs) {
            this.latLngs = latLngs;
            return this;
        }

        public Builder projection(Projection projection) {
            this.projection = projection;
            return this;
        }

        public Builder topLayerColor(int color) {
            this.topLayerColor = color;
            return this;
        }

        public Builder bottomLayerColor(int color) {
            this.bottomLayerColor = color;
            return this;
        }

        public Builder cameraPosition(CameraPosition cameraPosition) {
            this.cameraPosition = cameraPosition;
            return this;
        }

        public CurvedPathRoute build() {
            CurvedPathRoute polyline = new CurvedPathRoute(this);
            // Registering the route runs a projection update right away; through the anchor's
            // first updateZoom, that gives drawPath its curve.
            overlayView.addPolyline(polyline);
            return polyline;

        }
    }
}
