/*
 * Hilt entry point in ActivityComponent; Hilt_ShopsWithBottomActivity calls its single inject
 * method on the generated component to fill a ShopsWithBottomActivity.
 */
package com.valsato.pk.screens.purchase.category;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ShopsWithBottomActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ShopsWithBottomActivityInjector {
    void inject(ShopsWithBottomActivity instance);
}
