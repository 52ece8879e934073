package com.valsato.pk.screens.activities.multiple_stops.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class StopSelectionViewModelKeyHolder {
  // Class name of the view model, used as its map key.
  public static String viewModelClassName = "com.valsato.pk.screens.activities.multiple_stops.ui.StopSelectionViewModel";

  /**
   * A typed reference to m, so the class named above is kept together with the string.
   */
  @KeepFieldType
  static StopSelectionViewModel viewModelClass;
}
