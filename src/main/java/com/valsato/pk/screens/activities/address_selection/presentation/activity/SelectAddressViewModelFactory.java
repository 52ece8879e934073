/*
 * Builds SelectAddressActivityViewModel instances for Dagger from four providers: app preferences,
 * a coroutine dispatcher, the places API and an app helper. create only stores the providers. Each
 * get call pulls one value from every provider and passes them through newInstance, so each call
 * yields a new view model. newInstance can also be called directly with ready dependencies,
 * bypassing the providers.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.activity;

import com.valsato.pk.dal.datasource.repository.places.PlacesApi;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import com.valsato.pk.utils.AppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectAddressViewModelFactory implements Factory<SelectAddressActivityViewModel> {
  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<PlacesApi> placeRepositoryProvider;

  private final Provider<AppHelper> utilWrapperProvider;

  private SelectAddressViewModelFactory(
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<PlacesApi> placeRepositoryProvider, Provider<AppHelper> utilWrapperProvider) {
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.utilWrapperProvider = utilWrapperProvider;
  }

  @Override
  public SelectAddressActivityViewModel get() {
    // Provider values are read in the constructor's parameter order, one get each per call, so no
    // dependency is cached in this factory.
    return newInstance(appPreferencesWrapperProvider.get(), coroutineDispatcherProvider.get(), placeRepositoryProvider.get(), utilWrapperProvider.get());
  }

  /**
   * Static factory for the private constructor. It calls no provider, so dependencies are resolved
   * only when get runs.
   */
  public static SelectAddressViewModelFactory create(
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<PlacesApi> placeRepositoryProvider, Provider<AppHelper> utilWrapperProvider) {
    return new SelectAddressViewModelFactory(appPreferencesWrapperProvider, coroutineDispatcherProvider, placeRepositoryProvider, utilWrapperProvider);
  }

  public static SelectAddressActivityViewModel newInstance(AppPreferencesWrapper appPreferencesWrapper,
      CoroutineDispatcher coroutineDispatcher, PlacesApi placeRepository, AppHelper utilWrapper) {
    return new SelectAddressActivityViewModel(appPreferencesWrapper, coroutineDispatcher, placeRepository, utilWrapper);
  }
}
