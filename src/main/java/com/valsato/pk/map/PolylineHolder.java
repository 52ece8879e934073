/*
 * Carries one polyline for either map library, a Google Maps one and a Huawei Maps one, in
 * separate fields; a field stays null until its setter runs.
 */
package com.valsato.pk.map;

import com.huawei.hms.maps.model.Polyline;

public class PolylineHolder {
    private com.google.android.gms.maps.model.Polyline googlePolyline;
    private Polyline huaweiPolyline;

    public com.google.android.gms.maps.model.Polyline getGooglePolyline() {
        return this.googlePolyline;
    }

    public Polyline getHuaweiPolyline() {
        return this.huaweiPolyline;
    }

    public void setGooglePolyline(com.google.android.gms.maps.model.Polyline mGPolyline) {
        this.googlePolyline = mGPolyline;
    }

    public void setHuaweiPolyline(Polyline mHPolyline) {
        this.huaweiPolyline = mHPolyline;
    }
}
