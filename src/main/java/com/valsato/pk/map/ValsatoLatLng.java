/*
 * Huawei LatLng subclass with coordinate and Parcel constructors, usable wherever that LatLng type
 * is expected.
 */
package com.valsato.pk.map;

import android.os.Parcel;

import com.huawei.hms.maps.model.LatLng;

public class ValsatoLatLng extends LatLng {

    public ValsatoLatLng(double latitude, double longitude) {
        super(latitude, longitude);
    }

    protected ValsatoLatLng(Parcel in) {
        super(in);
    }
}
