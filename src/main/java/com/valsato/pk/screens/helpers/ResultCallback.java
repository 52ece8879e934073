/*
 * Callback reporting a success flag together with a message.
 */
package com.valsato.pk.screens.helpers;

public interface ResultCallback {

    void onResult(boolean status, String msg);

}
