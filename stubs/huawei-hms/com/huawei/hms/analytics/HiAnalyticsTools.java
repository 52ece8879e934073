// Stand-in for com.huawei.hms.analytics.HiAnalyticsTools (Huawei Analytics Kit).
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
    static volatile boolean logEnabled;

    public static void enableLog() {
        logEnabled = true;
    }
}
