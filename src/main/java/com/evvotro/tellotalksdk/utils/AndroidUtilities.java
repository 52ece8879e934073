package com.evvotro.tellotalksdk.utils;

import android.content.res.Resources;

/**
 * Screen measures for the SDK's views.
 */
public class AndroidUtilities {

    /**
     * dp converted to whole pixels of this screen (rounded up, 0 stays 0).
     */
    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}
