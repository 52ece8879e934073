/*
 * A single void method with no arguments: it signals an event but passes no data.
 */
package com.valsato.pk.screens.purchase.selection;

public interface PurchaseAddressSelectionCallback {
    void onDone();
}
