/*
 * Mutable wrapper around a single Huawei PolylineOptions; it is null until setOptions is called.
 */
package com.valsato.pk.map;

import com.huawei.hms.maps.model.PolylineOptions;

public class PolylineOptionsHolder {
    private PolylineOptions options;

    public PolylineOptions getOptions() {
        return options;
    }

    public void setOptions(PolylineOptions mPolylineHuawei) {
        this.options = mPolylineHuawei;
    }
}
