/*
 * Dagger Factory for the Boolean marked by Hilt's view-model key-set qualifier. It hands out one
 * shared factory instance, and get() boxes the value that provideEnabled forwards from another
 * module's provider method.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BookingViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static BookingViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The flag comes from PaymentDetailsViewModelModule.PaymentDetailsProvidesModule, not from a module in this file.
   */
  public static boolean provideEnabled() {
    return PaymentDetailsViewModelModule.PaymentDetailsProvidesModule.provideEnabled();
  }

  /**
   * The nested holder delays building the single instance until create() first reads it, and JVM
   * class initialization keeps that step thread-safe.
   */
  private static final class InstanceHolder {
    static final BookingViewModelKeySetFactory INSTANCE = new BookingViewModelKeySetFactory();
  }
}
