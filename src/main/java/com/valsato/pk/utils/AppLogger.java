/*
 * Singleton that writes debug lines to Logcat under the tag AppLogger; null text is logged as the
 * word "null".
 */
package com.valsato.pk.utils;

import android.util.Log;

public final class AppLogger {

    @org.jetbrains.annotations.NotNull
    public static final AppLogger instance;

    static {
        instance = new AppLogger();
    }

    private AppLogger() {
    }

    public final void logDebug(@org.jetbrains.annotations.Nullable String text) {
        Log.d("AppLogger", String.valueOf(text));
    }

}
