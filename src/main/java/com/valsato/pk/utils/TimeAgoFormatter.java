package com.valsato.pk.utils;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;

/**
 * Utility class for formatting timestamps into human-readable "time ago" format.
 */
public class TimeAgoFormatter {

    private static final int MILLIS_PER_MINUTE = 60 * 1000;
    private static final int MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final int MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;
    private static final int MILLIS_PER_SECOND = 1000;

    /**
     * Formats a timestamp into human-readable "time ago" format.
     *
     * @param timestamp Unix timestamp in milliseconds, or in seconds when below 10^12
     * @return Formatted relative time, or null for future or non-positive timestamps
     */
    public static String formatTimeAgo(long timestamp) {
        // Convert seconds to milliseconds if necessary
        if (timestamp < 1000000000000L) {
            // Example: 1700000000 seconds becomes 1700000000000 ms; values already in milliseconds
            // pass through unchanged.
            timestamp *= 1000;
        }

        long now = System.currentTimeMillis();

        // Negative input stays negative after scaling, so it returns null here too.
        if (timestamp > now || timestamp <= 0) {
            return null;
        }

        final long diff = now - timestamp;

        if (diff < MILLIS_PER_MINUTE) {
            return PassengerApp.getAppContext().getString(R.string.just_now);
        } else if (diff < 2 * MILLIS_PER_MINUTE) {
            return PassengerApp.getAppContext().getString(R.string.minute_ago);
        } else if (diff < 50 * MILLIS_PER_MINUTE) {
            // Integer division floors: 125000 ms gives 2 minutes, and 179999 ms also gives 2.
            return PassengerApp.getAppContext().getString(R.string.minutes_ago, diff / MILLIS_PER_MINUTE);
        } else if (diff < 90 * MILLIS_PER_MINUTE) {
            // Anything from fifty to ninety minutes reads as one hour ago.
            return PassengerApp.getAppContext().getString(R.string.hour_ago);
        } else if (diff < 24 * MILLIS_PER_HOUR) {
            // Also floored: 90 to 119 minutes show 1, and 23.9 hours show 23.
            return PassengerApp.getAppContext().getString(R.string.hours_ago, diff / MILLIS_PER_HOUR);
        } else if (diff < 48 * MILLIS_PER_HOUR) {
            return PassengerApp.getAppContext().getString(R.string.yesterday);
        } else {
            // Example: 50 hours gives 2 days, and 71 hours still gives 2.
            return PassengerApp.getAppContext().getString(R.string.days_ago, diff / MILLIS_PER_DAY);
        }
    }
}
