/*
 * Supplies PaymentModeApi for injection through RepositoryModule, which constructs a
 * PaymentModeRepositoryImpl, and rejects a null result with NullPointerException. The factory
 * keeps no fields, so one lazily created holder instance serves every create() caller.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.payment_mode.PaymentModeApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentModeRepository_Factory implements Factory<PaymentModeApi> {
  @Override
  public PaymentModeApi get() {
    return providePaymentModeRepositoryInstance();
  }

  public static PaymentModeRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentModeApi providePaymentModeRepositoryInstance() {
    // Every call returns a newly constructed implementation from the module.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentModeRepository());
  }

  private static final class InstanceHolder {
    static final PaymentModeRepository_Factory INSTANCE = new PaymentModeRepository_Factory();
  }
}
