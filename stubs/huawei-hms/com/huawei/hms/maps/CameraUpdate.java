// Stand-in for com.huawei.hms.maps.CameraUpdate (Huawei Map Kit): a camera change applied by the stand-in map.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height, int[] padding, float tileSize);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
