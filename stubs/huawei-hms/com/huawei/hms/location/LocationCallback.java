// Stand-in for com.huawei.hms.location.LocationCallback (Huawei Location Kit).
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
