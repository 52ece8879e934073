/*
 * Creates DefaultSignUpViewModel instances, which need no dependencies. create returns one factory
 * shared through a holder class initialized on first use, and get delegates to newInstance, which
 * builds a new view model on each call.
 */
package com.valsato.pk.raltelor.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RalteLorDetailViewModel_Factory implements Factory<DefaultSignUpViewModel> {
  @Override
  public DefaultSignUpViewModel get() {
    return newInstance();
  }

  public static RalteLorDetailViewModel_Factory create() {
    return RalteLorDetailViewModel_Factory.RalteLorDetailFactoryHolder.INSTANCE;
  }

  public static DefaultSignUpViewModel newInstance() {
    return new DefaultSignUpViewModel();
  }

  private static final class RalteLorDetailFactoryHolder {
    static final RalteLorDetailViewModel_Factory INSTANCE = new RalteLorDetailViewModel_Factory();
  }
}
