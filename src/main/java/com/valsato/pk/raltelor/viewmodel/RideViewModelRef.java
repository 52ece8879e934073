package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RideViewModelRef {
  // Class name used as the lazy map key of the view model binding.
  public static String className = "com.valsato.pk.raltelor.viewmodel.RalteLorOffersViewModel";

  /**
   * Declared only so this field type stays referenced for the lazy class key. It is never assigned
   * here.
   */
  @KeepFieldType
  static RalteLorOffersViewModel viewModel;
}
