/*
 * Holds a marker icon as either a prebuilt Huawei BitmapDescriptor or a drawable resource id. Each
 * setter clears the other one, and getIcon resolves whichever of the two is set.
 */
package com.valsato.pk.map;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;

public class MarkerIconHolder {
    private BitmapDescriptor icon;
    private int resourceId;

    public BitmapDescriptor getIcon(Context context) {
        // Without a preset descriptor the icon is decoded from the drawable resource
        if (icon == null) {
            // The bitmap is decoded again on every call, because the result is never stored back
            // into icon.
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), resourceId));
        } else {
            return icon;
        }

    }

    public void setIcon(BitmapDescriptor mHuaweiBitmapDescriptor) {
        this.resourceId = -1;
        this.icon = mHuaweiBitmapDescriptor;
    }

    public void setResourceId(int resID) {
        this.resourceId = resID;
        this.icon = null;
    }
}
