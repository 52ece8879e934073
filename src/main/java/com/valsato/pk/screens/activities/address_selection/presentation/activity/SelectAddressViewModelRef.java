package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class SelectAddressViewModelRef {
  /**
   * Keeps the view model type referenced. The field is never assigned in this class.
   */
  @KeepFieldType
  static SelectAddressActivityViewModel viewModel;
  // Name of the view model class used as the lazy map key.
  public static String viewModelClassName = "com.valsato.pk.screens.activities.address_selection.presentation.activity.SelectAddressActivityViewModel";
}
