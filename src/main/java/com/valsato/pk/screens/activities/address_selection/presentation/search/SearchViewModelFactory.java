/*
 * Builds SearchPlaceViewModel instances for Dagger from three providers: a PlacesApi, a
 * CoroutineDispatcher and an AppPreferencesWrapper. create captures the providers once. Each get
 * call reads every provider again and hands the results to newInstance, which calls the
 * constructor directly.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.search;

import com.valsato.pk.dal.datasource.repository.places.PlacesApi;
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
public final class SearchViewModelFactory implements Factory<SearchPlaceViewModel> {
  private final Provider<PlacesApi> placesRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  private SearchViewModelFactory(Provider<PlacesApi> placesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  @Override
  public SearchPlaceViewModel get() {
    // Providers are read in constructor-argument order on every call, so each call returns a new
    // view model; whether its dependencies are shared depends on the providers themselves.
    return newInstance(placesRepositoryProvider.get(), coroutineDispatcherProvider.get(), appPreferencesWrapperProvider.get());
  }

  public static SearchViewModelFactory create(Provider<PlacesApi> placesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new SearchViewModelFactory(placesRepositoryProvider, coroutineDispatcherProvider, appPreferencesWrapperProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so a caller that already holds them can
   * build the view model without a factory instance.
   */
  public static SearchPlaceViewModel newInstance(PlacesApi placesRepository,
      CoroutineDispatcher coroutineDispatcher, AppPreferencesWrapper appPreferencesWrapper) {
    return new SearchPlaceViewModel(placesRepository, coroutineDispatcher, appPreferencesWrapper);
  }
}
