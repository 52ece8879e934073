package com.valsato.pk.reengageoffers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReengageOffersGeneratedHolder {
  /** Class name used as the view model's map key. */
  public static String viewModelClassName = "com.valsato.pk.reengageoffers.viewmodel.ReEngageOffersViewModel";

  @KeepFieldType
  static ReEngageOffersViewModel viewModelRef;
}
