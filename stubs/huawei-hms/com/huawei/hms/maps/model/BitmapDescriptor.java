// Stand-in for com.huawei.hms.maps.model.BitmapDescriptor (Huawei Map Kit): holds the marker bitmap.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
