/*
 * Same shape as DriverViewModelHolder: RideViewModel's class name as a string key and a
 * KeepFieldType field of that type.
 */
package com.valsato.pk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DriverViewModelRegistry {
  public static String driverViewModelKey = "com.valsato.pk.viewmodel.RideViewModel";

  @KeepFieldType
  static RideViewModel driverViewModelInstance;
}
