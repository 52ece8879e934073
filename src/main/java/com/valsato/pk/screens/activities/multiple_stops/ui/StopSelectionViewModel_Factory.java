/*
 * Builds StopSelectionViewModel instances from four providers. create stores the providers through
 * the private constructor. Each get() call pulls one value from every provider and passes them to
 * newInstance, which calls the view model's constructor, so every get() returns a new view model
 * and nothing is cached here. newInstance can also be called directly with values the caller
 * already holds.
 */
package com.valsato.pk.screens.activities.multiple_stops.ui;

import com.valsato.pk.dal.datasource.repository.FareEstimationDataSource;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import jalvario.contract.MultipleStopDataWrapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StopSelectionViewModel_Factory implements Factory<StopSelectionViewModel> {
  /**
   * The four providers are stored as given, with no null checks; a null provider fails only when
   * get() calls it, with a NullPointerException.
   */
  private final Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider;

  private final Provider<FareEstimationDataSource> multipleStopsRepositoryProvider;

  /**
   * The dispatcher is passed straight through to the view model; this factory does not use it
   * itself.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  /**
   * Private, so create is the way to obtain a factory from outside this class.
   */
  private StopSelectionViewModel_Factory(
      Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider,
      Provider<FareEstimationDataSource> multipleStopsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.multipleStopDataWrapperProvider = multipleStopDataWrapperProvider;
    this.multipleStopsRepositoryProvider = multipleStopsRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
  }

  @Override
  public StopSelectionViewModel get() {
    // Argument order must match newInstance and StopSelectionViewModel's constructor: data wrapper, fare data source,
    // dispatcher, preferences.
    return newInstance(multipleStopDataWrapperProvider.get(), multipleStopsRepositoryProvider.get(), coroutineDispatcherProvider.get(), appPreferencesWrapperProvider.get());
  }

  /**
   * Returns a new factory on each call; a factory holds nothing but its four providers, so two
   * factories built from the same providers behave alike.
   */
  public static StopSelectionViewModel_Factory create(
      Provider<MultipleStopDataWrapper> multipleStopDataWrapperProvider,
      Provider<FareEstimationDataSource> multipleStopsRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new StopSelectionViewModel_Factory(multipleStopDataWrapperProvider, multipleStopsRepositoryProvider, coroutineDispatcherProvider, appPreferencesWrapperProvider);
  }

  /**
   * Builds StopSelectionViewModel from dependencies the caller already holds, without going through any provider.
   */
  public static StopSelectionViewModel newInstance(MultipleStopDataWrapper multipleStopDataWrapper,
      FareEstimationDataSource multipleStopsRepository, CoroutineDispatcher coroutineDispatcher,
      AppPreferencesWrapper appPreferencesWrapper) {
    return new StopSelectionViewModel(multipleStopDataWrapper, multipleStopsRepository, coroutineDispatcher, appPreferencesWrapper);
  }
}
