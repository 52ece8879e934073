package com.valsato.pk.screens.fragments.purchase;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valsato.pk.base.mvvm.BaseViewModel;

/**
 * Declares no behaviour of its own; everything comes from BaseViewModel.
 */
@StabilityInferred(parameters = 0)
public final class PurchaseViewModel extends BaseViewModel<PurchaseCallback> {

    public static final int STABILITY_FLAGS = 8;

}
