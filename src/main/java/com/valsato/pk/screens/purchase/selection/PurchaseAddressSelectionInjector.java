/*
 * Hilt entry point on ActivityComponent; Hilt_PurchaseAddressSelectionActivity calls its inject
 * method once to fill a PurchaseAddressSelectionActivity.
 */
package com.valsato.pk.screens.purchase.selection;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PurchaseAddressSelectionActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface PurchaseAddressSelectionInjector {
    void inject(PurchaseAddressSelectionActivity instance);
}
