/*
 * Builds DeliveryViewModel instances from five providers: a batch repository, a preferences
 * wrapper, a helper, a coroutine dispatcher and a places repository. create stores the providers.
 * Each get call asks every provider for a value and passes the five, in that order, to
 * newInstance, which calls the DeliveryViewModel constructor. Because the providers are queried on
 * every call, get returns a new view model each time, and any sharing of dependencies is decided
 * by the providers.
 */
package com.valsato.pk.screens.activities.delivery.presentation;

import com.valsato.pk.dal.datasource.repository.places.PlacesApi;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import com.valsato.pk.utils.AppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import repository.BatchApi;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryViewModelProviderFactory implements Factory<DeliveryViewModel> {
  private final Provider<BatchApi> repository;

  private final Provider<AppPreferencesWrapper> appPreferences;

  private final Provider<AppHelper> utilWrapper;

  private final Provider<CoroutineDispatcher> coroutineDispatcher;

  private final Provider<PlacesApi> placeRepository;

  /**
   * Private, so instances come only through create; the providers are stored without null checks.
   */
  private DeliveryViewModelProviderFactory(Provider<BatchApi> repositoryProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<AppHelper> utilWrapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<PlacesApi> placeRepositoryProvider) {
    this.repository = repositoryProvider;
    this.appPreferences = appPreferencesWrapperProvider;
    this.utilWrapper = utilWrapperProvider;
    this.coroutineDispatcher = coroutineDispatcherProvider;
    this.placeRepository = placeRepositoryProvider;
  }

  @Override
  public DeliveryViewModel get() {
    // Providers are called left to right in constructor order; if one throws, the later ones are
    // not called and no view model is built.
    return newInstance(repository.get(), appPreferences.get(), utilWrapper.get(), coroutineDispatcher.get(), placeRepository.get());
  }

  public static DeliveryViewModelProviderFactory create(Provider<BatchApi> repositoryProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<AppHelper> utilWrapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<PlacesApi> placeRepositoryProvider) {
    return new DeliveryViewModelProviderFactory(repositoryProvider, appPreferencesWrapperProvider, utilWrapperProvider, coroutineDispatcherProvider, placeRepositoryProvider);
  }

  /**
   * Static so callers that already hold the five values can build the view model directly, without
   * providers.
   */
  public static DeliveryViewModel newInstance(BatchApi repository,
      AppPreferencesWrapper appPreferencesWrapper, AppHelper utilWrapper,
      CoroutineDispatcher coroutineDispatcher, PlacesApi placeRepository) {
    return new DeliveryViewModel(repository, appPreferencesWrapper, utilWrapper, coroutineDispatcher, placeRepository);
  }
}
