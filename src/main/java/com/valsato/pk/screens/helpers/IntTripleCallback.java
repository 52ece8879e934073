/*
 * Callback that delivers three int values in a single call.
 */
package com.valsato.pk.screens.helpers;

public interface IntTripleCallback {

    void onValues(int first, int second, int third);

}
