// Stand-in for com.huawei.hms.maps.model.VisibleRegion (Huawei Map Kit), written from the app's calls.
package com.huawei.hms.maps.model;

public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
