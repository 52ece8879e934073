/*
 * Supplies the Boolean that Hilt's view model key set holds for one class key. getInstance returns
 * a single shared instance from a holder class the JVM initializes on first use. get and isEnabled
 * both return the value of RalteLorDetailViewModelModule's provideEnabled, which is true.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata( "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet" )
@ScopeMetadata
public final class PaymentDetailsViewModelEnabledProvider implements Factory<Boolean> {
  public static PaymentDetailsViewModelEnabledProvider getInstance() {
    return PaymentDetailsViewModelEnabledProvider.PaymentDetailsViewModelEnabledHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return RalteLorDetailViewModelModule.RalteLorDetailProvidesModule.provideEnabled();
  }

  @Override
  public Boolean get() {
    return isEnabled();
  }

  private static final class PaymentDetailsViewModelEnabledHolder {
    static final PaymentDetailsViewModelEnabledProvider INSTANCE = new PaymentDetailsViewModelEnabledProvider();
  }
}
