/*
 * An empty final class with no fields or methods.
 */
package com.valsato.pk.screens.purchase.selection;

public final class PurchaseAddressSelectionHolder {
}
