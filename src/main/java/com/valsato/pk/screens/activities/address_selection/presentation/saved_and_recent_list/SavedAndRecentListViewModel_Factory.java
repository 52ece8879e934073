/*
 * Builds SavedAndRecentViewModel from three providers: the places API, a coroutine dispatcher and
 * a preferences wrapper. Callers get a factory through create. get then pulls one value from each
 * provider and passes them to newInstance, which calls the view model's constructor.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.saved_and_recent_list;

import com.valsato.pk.dal.datasource.repository.places.PlacesApi;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Every get call builds a new SavedAndRecentViewModel, taking a fresh value from each provider. This factory caches
 * nothing.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedAndRecentListViewModel_Factory implements Factory<SavedAndRecentViewModel> {
  private final Provider<PlacesApi> placesRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  /**
   * The constructor is private, so instances come only from create. The providers are stored as
   * given, with no null checks.
   */
  private SavedAndRecentListViewModel_Factory(Provider<PlacesApi> placesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  @Override
  public SavedAndRecentViewModel get() {
    // Providers are queried in constructor-parameter order, and any exception a provider throws
    // propagates out of get.
    return newInstance(placesRepositoryProvider.get(), coroutineDispatcherProvider.get(), appPreferencesWrapperProvider.get());
  }

  public static SavedAndRecentListViewModel_Factory create(
      Provider<PlacesApi> placesRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new SavedAndRecentListViewModel_Factory(placesRepositoryProvider, coroutineDispatcherProvider, appPreferencesWrapperProvider);
  }

  /**
   * A static path that skips the providers, for callers that already hold the three dependencies.
   * Its argument order matches the view model's constructor.
   */
  public static SavedAndRecentViewModel newInstance(PlacesApi placesRepository,
      CoroutineDispatcher coroutineDispatcher, AppPreferencesWrapper appPreferencesWrapper) {
    return new SavedAndRecentViewModel(placesRepository, coroutineDispatcher, appPreferencesWrapper);
  }
}
