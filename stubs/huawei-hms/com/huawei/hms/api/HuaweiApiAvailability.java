// Stand-in for com.huawei.hms.api.HuaweiApiAvailability (Huawei HMS Core): HMS counts as present unless the
// system property stub.hms.available is "false".
package com.huawei.hms.api;

import android.content.Context;

public class HuaweiApiAvailability {
    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 = SUCCESS, 1 = SERVICE_MISSING. */
    public int isHuaweiMobileServicesAvailable(Context context) {
        return "false".equalsIgnoreCase(System.getProperty("stub.hms.available", "true")) ? 1 : 0;
    }
}
