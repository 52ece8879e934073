// Stand-in for com.huawei.hms.maps.CameraUpdateFactory (Huawei Map Kit), written from the app's calls.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 20f;

    private CameraUpdateFactory() {
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, width, height, padding, tileSize) ->
                new CameraPosition(position.target, clampZoom(position.zoom), position.tilt, position.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, width, height, padding, tileSize) ->
                new CameraPosition(current.target, clampZoom(zoom), current.tilt, current.bearing));
    }

    /** Centres the box and picks the largest zoom at which it fits the view less padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height, mapPadding, tileSize) -> {
            double west = Projection.worldX(bounds.southwest.longitude);
            double east = Projection.worldX(bounds.northeast.longitude);
            if (east < west) {
                east += 1.0;
            }
            double north = Projection.worldY(bounds.northeast.latitude);
            double south = Projection.worldY(bounds.southwest.latitude);
            double availableW = Math.max(1, width - mapPadding[0] - mapPadding[2] - 2 * padding);
            double availableH = Math.max(1, height - mapPadding[1] - mapPadding[3] - 2 * padding);
            double zoomW = (east - west) <= 0 ? MAX_ZOOM : Math.log(availableW / ((east - west) * tileSize)) / Math.log(2);
            double zoomH = (south - north) <= 0 ? MAX_ZOOM : Math.log(availableH / ((south - north) * tileSize)) / Math.log(2);
            float zoom = clampZoom((float) Math.min(zoomW, zoomH));
            double centerX = (west + east) / 2.0;
            double centerY = (north + south) / 2.0;
            LatLng target = new LatLng(Projection.latitudeOf(centerY), centerX * 360.0 - 180.0);
            return new CameraPosition(target, zoom, 0f, 0f);
        });
    }
}
