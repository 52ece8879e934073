package com.valsato.pk.screens.helpers.widgets.curvedPath;

import android.graphics.Point;

import com.huawei.hms.maps.Projection;
import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;

/**
 * An anchor used to set or get LatLng position of a line chart on the map
 */

public class CurvedPathAnchor {

    private CurvedPathRoute route;

    public CurvedPathAnchor(CurvedPathRoute route) {
        this.route = route;
    }

    private LatLng latLng;
    /**
     * -1 makes the first update count as a zoom change, which fills the route's draw path.
     */
    private float lastZoom = -1;
    private boolean zoomChanged = false;

    private Point lastPoint;

    public Point screenPoint;

    private boolean active;

    private float offsetX;


    private float offsetY;

    /**
     * Get anchor {@code com.huawei.hms.maps.model.LatLng} position
     *
     * @return LatLng
     */
    public LatLng getLatLng() {
        return latLng;
    }

    /**
     * Set the anchor LatLng position of the line chart {@code com.huawei.hms.maps.model.LatLng} position
     *
     * @param latLng center position of the line chart
     */
    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
        this.active = true;
    }


    /**
     * Expects a non-null latLng. A zoom change seen while inactive is kept and applied on the
     * first active update.
     */
    void update(Projection projection, CameraPosition cameraPosition) {
        float zoom = this.lastZoom;
        if (zoom != cameraPosition.zoom) {
            zoomChanged = true;
        }

        lastZoom = cameraPosition.zoom;

        this.screenPoint = projection.toScreenLocation(latLng);
        if (this.lastPoint != null) {
            // Previous minus current screen position, e.g. last (100, 200) and now (90, 210) give
            // (10, -10).
            offsetX = this.lastPoint.x - this.screenPoint.x;
            offsetY = this.lastPoint.y - this.screenPoint.y;
        }
        if (this.active) {
            if (zoomChanged) {
                route.updateZoom(cameraPosition.zoom);
                zoomChanged = false;
            }
            // The path follows the anchor's screen shift, e.g. a pan that moves it by (-10, 10).
            route.offsetPath(-offsetX, -offsetY);
            route.invalidateOverlay();
            // Advances only while active.
            this.lastPoint = this.screenPoint;
        }
    }
}
