package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class BookingViewModelRef {
  // Class name used as the lazy map key of the view model binding.
  public static String className = "com.valsato.pk.raltelor.viewmodel.OfferEventsViewModel";

  /**
   * Declared only so the OfferEventsViewModel type stays referenced for the lazy class key.
   */
  @KeepFieldType
  static OfferEventsViewModel viewModel;
}
