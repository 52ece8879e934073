/*
 * Creates RalteLorOffersViewModel instances, which need no dependencies. create hands out one
 * shared factory kept in a holder class initialized on first use. get and newInstance both call
 * the no-argument constructor, so every call returns a new view model.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentDetailsViewModel_Factory implements Factory<RalteLorOffersViewModel> {
  @Override
  public RalteLorOffersViewModel get() {
    return newInstance();
  }

  public static PaymentDetailsViewModel_Factory create() {
    return PaymentDetailsViewModel_Factory.PaymentDetailsFactoryHolder.INSTANCE;
  }

  public static RalteLorOffersViewModel newInstance() {
    return new RalteLorOffersViewModel();
  }

  private static final class PaymentDetailsFactoryHolder {
    static final PaymentDetailsViewModel_Factory INSTANCE = new PaymentDetailsViewModel_Factory();
  }
}
