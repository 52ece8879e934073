/*
 * Builds RideViewModel for Dagger from three providers: a CoroutineDispatcher, the
 * NearByDriversApi and the AppPreferencesWrapper. create() stores the providers, and each get()
 * asks every provider again and passes the results to newInstance. Each call therefore makes a new
 * RideViewModel; whether its dependencies are shared depends on how their providers are scoped.
 */
package com.valsato.pk.viewmodel;

import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DriverViewModel_Factory implements Factory<RideViewModel> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<NearByDriversApi> driversRepositoryProvider;

  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  // Private, so instances come only from create().
  private DriverViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<NearByDriversApi> driversRepositoryProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.driversRepositoryProvider = driversRepositoryProvider;
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  @Override
  public RideViewModel get() {
    // The argument order must follow RideViewModel's constructor: dispatcher, drivers repository,
    // then preferences wrapper.
    return newInstance(coroutineDispatcherProvider.get(), driversRepositoryProvider.get(), appPreferencesWrapperProvider.get());
  }

  public static DriverViewModel_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<NearByDriversApi> driversRepositoryProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new DriverViewModel_Factory(coroutineDispatcherProvider, driversRepositoryProvider, appPreferencesWrapperProvider);
  }

  public static RideViewModel newInstance(CoroutineDispatcher coroutineDispatcher,
      NearByDriversApi driversRepository, AppPreferencesWrapper appPreferencesWrapper) {
    // Static, so a component can build the ViewModel from arguments it has already resolved,
    // without a factory instance.
    return new RideViewModel(coroutineDispatcher, driversRepository, appPreferencesWrapper);
  }
}
