/*
 * Same content as DeliveryViewModelHolder: a static DeliveryViewModel-typed field plus its fully
 * qualified class name, annotated so the field type is kept and the string is treated as a class
 * identifier.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class DeliveryViewModelHolderAlt {
  @KeepFieldType
  static DeliveryViewModel viewModel;

  public static String viewModelClassName = "com.valsato.pk.screens.activities.delivery.presentation.DeliveryViewModel";
}
