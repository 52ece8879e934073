// Stand-in for com.huawei.hms.maps.Projection (Huawei Map Kit): Web Mercator projection of one camera snapshot.
package com.huawei.hms.maps;

import android.graphics.Point;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;
import com.huawei.hms.maps.model.VisibleRegion;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final int[] padding;
    private final float tileSize;

    Projection(CameraPosition camera, int width, int height, int[] padding, float tileSize) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.padding = padding.clone();
        this.tileSize = tileSize;
    }

    static double worldX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double latitudeOf(double worldY) {
        double n = Math.PI - 2.0 * Math.PI * worldY;
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private double scale() {
        return tileSize * Math.pow(2, camera.zoom);
    }

    private double centerX() {
        return padding[0] + (width - padding[0] - padding[2]) / 2.0;
    }

    private double centerY() {
        return padding[1] + (height - padding[1] - padding[3]) / 2.0;
    }

    /**
     * Only the camera's target and zoom are used; tilt and bearing are ignored, while Map Kit's
     * projection follows them.
     */
    public Point toScreenLocation(LatLng location) {
        double s = scale();
        double dx = (worldX(location.longitude) - worldX(camera.target.longitude)) * s;
        double dy = (worldY(location.latitude) - worldY(camera.target.latitude)) * s;
        return new Point((int) Math.round(centerX() + dx), (int) Math.round(centerY() + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double s = scale();
        double wx = worldX(camera.target.longitude) + (point.x - centerX()) / s;
        double wy = worldY(camera.target.latitude) + (point.y - centerY()) / s;
        return new LatLng(latitudeOf(wy), wx * 360.0 - 180.0);
    }

    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }
}
