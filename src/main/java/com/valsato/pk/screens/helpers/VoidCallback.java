/*
 * Callback signalling completion, with no result passed.
 */
package com.valsato.pk.screens.helpers;

public interface VoidCallback {

    void onDone();

}
