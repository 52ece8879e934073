/*
 * Same shape as TimerViewModelHolder: BookingConversionViewModel's class name as a string key and
 * a KeepFieldType field of that type.
 */
package com.valsato.pk.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TimerViewModelRegistry {
  public static String timerViewModelKey = "com.valsato.pk.viewmodel.BookingConversionViewModel";

  @KeepFieldType
  static BookingConversionViewModel timerViewModelInstance;
}
