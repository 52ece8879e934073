package com.evvotro.tellotalksdk.utils;

/**
 * Small helpers shared by the SDK's screens and bindings.
 */
public class ApplicationUtils {

    /**
     * True for null, "" and text made only of whitespace.
     */
    public static boolean isEmptyString(String value) {
        return value == null || value.trim().isEmpty();
    }
}
