package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ProfileViewModelRef {
  // Class name used as the lazy map key of the view model binding.
  public static String className = "com.valsato.pk.raltelor.viewmodel.RequestTabViewModel";

  /**
   * Declared only so the RequestTabViewModel type stays referenced for the lazy class key.
   */
  @KeepFieldType
  static RequestTabViewModel viewModel;
}
