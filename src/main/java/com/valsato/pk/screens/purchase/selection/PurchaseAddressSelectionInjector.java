package com.valsato.pk.screens.purchase.selection;

import dagger.hilt.e_2;

@e_2(gd.a.class)
@od.a(
    topLevelClass = PurchaseAddressSelectionActivity.class
)
@qd.e_2
public interface PurchaseAddressSelectionInjector {
    /**
     * Fills the injected fields of the given activity instance.
     */
    void inject(PurchaseAddressSelectionActivity instance);
}
