package com.evvotro.tellotalksdk.utils;

import android.util.Patterns;

import java.util.regex.Matcher;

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

    /**
     * The first web address in the text, or the text itself when it holds none.
     */
    public static String isStringContainURL(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        return matcher.find() ? matcher.group() : text;
    }
}
