package com.valsato.pk.screens.helpers;

/**
 * Receives a message with a numeric code, such as a server error message and its status code; the
 * code is null when there is none.
 */
public interface StringIntCallback {
    void onValueChanged(String message, Integer code);
}
