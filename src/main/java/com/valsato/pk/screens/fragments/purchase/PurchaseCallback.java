/*
 * Callback with one no-argument action, run by its listener when signalled.
 */
package com.valsato.pk.screens.fragments.purchase;

public interface PurchaseCallback {

    void onAction();

}
