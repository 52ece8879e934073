/*
 * Keeps RideViewModel's class name as a string key, plus a RideViewModel-typed field marked with
 * KeepFieldType.
 */
package com.valsato.pk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DriverViewModelHolder {
  public static String driverViewModelKey = "com.valsato.pk.viewmodel.RideViewModel";

  @KeepFieldType
  static RideViewModel driverViewModelInstance;
}
