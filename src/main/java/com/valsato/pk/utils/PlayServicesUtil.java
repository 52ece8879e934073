/*
 * Reports which mobile service frameworks are present, treating a status code of 0 from the Google
 * or Huawei availability check as available. A null context counts as unavailable for both checks.
 * isServiceDisabled returns false for any input.
 */
package com.valsato.pk.utils;

import android.content.Context;

import com.huawei.hms.api.HuaweiApiAvailability;

public class PlayServicesUtil{
        public static boolean isServiceDisabled(Context context) {
            return false;
        }

        public static boolean isGmsAvailable(Context context) {
            if (context == null) {
                return false;
            }
            return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
        }

        /**
         * True only when HMS is available and Google Play services is not.
         */
        public static boolean isHmsOnlyAvailable(Context context) {
            return (!isGmsAvailable(context) && isHmsAvailable(context));
        }

        public static boolean isHmsAvailable(Context context)
        {
            if(context != null)
                return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0;

            return  false;
        }
}
