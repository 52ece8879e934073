/*
 * View model for the purchase screen, using PurchaseCallback as its callback type.
 */
package com.valsato.pk.screens.fragments.purchase;

import com.valsato.pk.base.mvvm.BaseViewModel;

public final class PurchaseViewModel extends BaseViewModel<PurchaseCallback> {

}
