package com.valsato.pk.screens.helpers;

/**
 * Receives a text result: the OTP code read from an SMS, or the choice or text of a dialog.
 */
public interface SmsCodeListener {

    void onCodeReceived(String code);

    /**
     * Called by SmsBroadcastReceiver with the code it found in the message, or null when the
     * message held none; passes the code on, or "" when there was none.
     */
    default void onCodeExtracted(String code) {
        onCodeReceived(code != null ? code : "");
    }

    default void onTimeout() {
    }
}
