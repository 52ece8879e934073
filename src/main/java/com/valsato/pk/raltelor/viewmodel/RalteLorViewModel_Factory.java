/*
 * Builds PaymentTabViewModel, whose one dependency is a StringResourceManager. create wraps the
 * given provider in a new factory each time, unlike the dependency-free factories that share one
 * instance. Every get asks the provider for a StringResourceManager and passes it to newInstance,
 * which constructs a new view model. Whether managers are shared depends on the provider's
 * binding.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.StringResourceManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RalteLorViewModel_Factory implements Factory<PaymentTabViewModel> {
  private final Provider<StringResourceManager> stringResourceManagerProvider;

  private RalteLorViewModel_Factory(Provider<StringResourceManager> stringResourceManagerProvider) {
    this.stringResourceManagerProvider = stringResourceManagerProvider;
  }

  @Override
  public PaymentTabViewModel get() {
    return newInstance(stringResourceManagerProvider.get());
  }

  public static RalteLorViewModel_Factory create(
          Provider<StringResourceManager> stringResourceManagerProvider) {
    return new RalteLorViewModel_Factory(stringResourceManagerProvider);
  }

  public static PaymentTabViewModel newInstance(StringResourceManager stringResourceManager) {
    return new PaymentTabViewModel(stringResourceManager);
  }
}
