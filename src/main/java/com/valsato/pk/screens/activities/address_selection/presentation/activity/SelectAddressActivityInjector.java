/*
 * Hilt_SelectAddressActivity.inject casts the activity component to this entry point and calls its
 * one method to fill a SelectAddressActivity's fields.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SelectAddressActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SelectAddressActivityInjector {
  void injectSelectAddressActivity(SelectAddressActivity selectAddressActivity);
}
