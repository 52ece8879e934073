package com.valsato.pk.screens.activities.address_selection.presentation.zones;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same key string as ZoneComponentHolder. If one changes, change both.
 */
@IdentifierNameString
@DaggerGenerated
public final class ZoneEntryPointHolder {
  /**
   * Binary name of the view model class, used as its map key.
   */
  public static String className = "com.valsato.pk.screens.activities.address_selection.presentation.zones.ZoneViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  @KeepFieldType
  static ZoneViewModel viewModelInstance;
}
