/*
 * Dagger factory that builds a ScreenNavigator from a MultipleStopDataWrapper. get() takes a
 * wrapper from the injected provider and passes it to newInstance, so no instance is cached or
 * scoped here.
 */
package com.valsato.pk.screens.helpers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jalvario.contract.MultipleStopDataWrapper;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MultipleStopDataWrapperFactory implements Factory<ScreenNavigator> {
  private final Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider;

  private MultipleStopDataWrapperFactory(
      Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider) {
    this.multipleStopDataWrapperProvider = multipleStopDataWrapperProvider;
  }

  @Override
  public ScreenNavigator get() {
    // Each call asks the provider again and returns a new ScreenNavigator.
    return newInstance(multipleStopDataWrapperProvider.get());
  }

  public static MultipleStopDataWrapperFactory create(
      Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider) {
    return new MultipleStopDataWrapperFactory(multipleStopDataWrapperProvider);
  }

  /**
   * Lets a navigator be built directly from a wrapper without going through a provider.
   */
  public static ScreenNavigator newInstance(MultipleStopDataWrapper multipleStopDataWrapper) {
    return new ScreenNavigator(multipleStopDataWrapper);
  }
}
