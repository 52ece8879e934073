// Stand-in for com.zendesk.logger.Logger (Zendesk SDK logging switch).
package com.zendesk.logger;

public class Logger {
    private static volatile boolean loggable;

    public static void setLoggable(boolean enabled) {
        loggable = enabled;
    }

    public static boolean isLoggable() {
        return loggable;
    }
}
