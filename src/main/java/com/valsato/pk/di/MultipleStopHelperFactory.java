/*
 * Supplies a ScreenNavigator that AppModule builds from a MultipleStopDataWrapper. get pulls the
 * wrapper from its provider on every call and passes it to provide. provide returns the module's
 * result, or throws NullPointerException if it is null.
 */
package com.valsato.pk.di;

import com.valsato.pk.screens.helpers.ScreenNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jalvario.contract.MultipleStopDataWrapper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MultipleStopHelperFactory implements Factory<ScreenNavigator> {
  private final Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider;

  private MultipleStopHelperFactory(
      Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider) {
    this.multipleStopDataWrapperProvider = multipleStopDataWrapperProvider;
  }

  @Override
  public ScreenNavigator get() {
    // The wrapper provider is asked anew on each call.
    return provide(multipleStopDataWrapperProvider.get());
  }

  public static MultipleStopHelperFactory create(
      Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider) {
    return new MultipleStopHelperFactory(multipleStopDataWrapperProvider);
  }

  public static ScreenNavigator provide(MultipleStopDataWrapper multipleStopDataWrapper) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMultipleStopHelper(multipleStopDataWrapper));
  }
}
