package com.valsato.pk.reengageoffers.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ReengageOffersEntryPointHolder {
  /** Class name used as the view model's map key. */
  public static String viewModelClassName = "com.valsato.pk.reengageoffers.viewmodel.ReEngageOffersViewModel";

  /**
   * The declared type ties this holder to class a.
   */
  @KeepFieldType
  static ReEngageOffersViewModel viewModelRef;
}
