// Stand-in for com.huawei.hms.maps.MapsInitializer (Huawei Map Kit): nothing to load on this device.
package com.huawei.hms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean initialized;

    private MapsInitializer() {
    }

    public static synchronized void initialize(Context context) {
        initialized = context != null;
    }
}
