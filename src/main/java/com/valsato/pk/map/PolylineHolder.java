package com.valsato.pk.map;

import com.google.android.gms.maps.model.l_2;
import com.huawei.hms.maps.model.Polyline;

/**
 * Holds one polyline per map SDK; each field stays null until its setter runs.
 */
public class PolylineHolder {
    private l_2 googlePolyline;
    private Polyline huaweiPolyline;

    public l_2 getGooglePolyline() {
        return this.googlePolyline;
    }

    public Polyline getHuaweiPolyline() {
        return this.huaweiPolyline;
    }

    public void setGooglePolyline(l_2 mGPolyline) {
        this.googlePolyline = mGPolyline;
    }

    public void setHuaweiPolyline(Polyline mHPolyline) {
        this.huaweiPolyline = mHPolyline;
    }
}
