package com.valsato.pk.screens.activities.create_ride;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holds the same key string as CreateRideComponentHolder. If one changes, change both.
 */
@IdentifierNameString
@DaggerGenerated
public final class CreateRideEntryPointHolder {
  /**
   * Binary name of the view model class, used as its map key.
   */
  public static String className = "com.valsato.pk.screens.activities.create_ride.CreateRideViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  @KeepFieldType
  static CreateRideViewModel viewModelInstance;
}
