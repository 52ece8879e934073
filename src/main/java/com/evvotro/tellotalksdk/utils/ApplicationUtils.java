package com.evvotro.tellotalksdk.utils;

import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Small helpers shared by the SDK's screens and bindings.
 */
public class ApplicationUtils {

    /**
     * The chat server's RSA public key (Base64 X.509), set by the host app; while unset,
     * EncryptionManager.encryptWithPublicKey returns "".
     */
    public static String PUBLIC_KEY;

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

    /**
     * True when the text holds only ASCII characters (English script), false for any other script.
     */
    public static boolean isEnglish(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > 127) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the device has a connected network.
     */
    public static boolean isNetworkAvailable(android.content.Context context) {
        if (context == null) {
            return false;
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True unless the app runs in Urdu.
     */
    public static boolean isAppEnglish() {
        return !"ur".equals(java.util.Locale.getDefault().getLanguage());
    }
}
