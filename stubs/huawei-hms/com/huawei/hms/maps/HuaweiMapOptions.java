// Stand-in for com.huawei.hms.maps.HuaweiMapOptions (Huawei Map Kit), written from the app's calls.
package com.huawei.hms.maps;

public final class HuaweiMapOptions {
    boolean liteMode;
    int mapType = 1;

    public HuaweiMapOptions liteMode(boolean liteMode) {
        this.liteMode = liteMode;
        return this;
    }

    public HuaweiMapOptions mapType(int mapType) {
        this.mapType = mapType;
        return this;
    }
}
