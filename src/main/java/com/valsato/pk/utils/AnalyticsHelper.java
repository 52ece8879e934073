/*
 * Static wrappers over HiAnalytics that fetch the per-context instance on each call, either to log
 * an event or to set user identity.
 */
package com.valsato.pk.utils;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;

public class AnalyticsHelper {

    /*
     * Enables console log
     */
    public static void enableLog() {
        HiAnalyticsTools.enableLog();
    }

    public static void logEvent(Context context, String eventId, Bundle bundle) {
        HiAnalytics.getInstance(context).onEvent(eventId, bundle);
    }

    /**
     * Sets the user ID plus two profile entries under the keys "name" and "phone", all on the same
     * instance.
     */
    public static void setIdentity(Context context, String userId, String userName, String userPhone) {
        final HiAnalyticsInstance hiAnalytics = HiAnalytics.getInstance(context);
        hiAnalytics.setUserId(userId);
        hiAnalytics.setUserProfile("name", userName);
        hiAnalytics.setUserProfile("phone", userPhone);
    }
}
