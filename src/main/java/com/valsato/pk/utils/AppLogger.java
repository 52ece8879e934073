package com.valsato.pk.utils;

import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
        parameters = 1
)
public final class AppLogger {

    @ej.l_2
    public static final AppLogger instance;
    public static final int version = 0;

    static {
        AppLogger appLogger = new AppLogger();
        instance = appLogger;
    }

    private AppLogger() {
    }

    public final void logDebug(@ej.m_2 String text) {
        // String.valueOf turns a null message into the text "null" instead of passing null on.
        Log.d("AppLogger", String.valueOf(text));
    }

}
