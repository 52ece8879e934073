/*
 * Builds ZoneViewModel instances for Dagger from four providers: a ZoneApi, a CoroutineDispatcher,
 * an AppPreferencesWrapper and an AppHelper. create captures the providers. Each get call reads
 * all four and hands them to newInstance, which calls the ZoneViewModel constructor directly.
 */
package com.valsato.pk.screens.activities.address_selection.presentation.zones;

import com.valsato.pk.dal.datasource.repository.zone.ZoneApi;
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
public final class ZoneViewModelFactory implements Factory<ZoneViewModel> {
  private final Provider<ZoneApi> zoneRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  /**
   * The AppHelper provider is stored under the name utilWrapperProvider and fills the
   * constructor's last argument.
   */
  private final Provider<AppHelper> utilWrapperProvider;

  private ZoneViewModelFactory(Provider<ZoneApi> zoneRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider,
      Provider<AppHelper> utilWrapperProvider) {
    this.zoneRepositoryProvider = zoneRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
    this.utilWrapperProvider = utilWrapperProvider;
  }

  @Override
  public ZoneViewModel get() {
    // Every call resolves each provider again and returns a new ZoneViewModel, passing the four
    // values in the constructor's parameter order.
    return newInstance(zoneRepositoryProvider.get(), coroutineDispatcherProvider.get(), appPreferencesWrapperProvider.get(), utilWrapperProvider.get());
  }

  public static ZoneViewModelFactory create(Provider<ZoneApi> zoneRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider,
      Provider<AppHelper> utilWrapperProvider) {
    return new ZoneViewModelFactory(zoneRepositoryProvider, coroutineDispatcherProvider, appPreferencesWrapperProvider, utilWrapperProvider);
  }

  /**
   * Accepts resolved dependencies instead of providers, so a caller that already has them can
   * build the view model without creating a factory.
   */
  public static ZoneViewModel newInstance(ZoneApi zoneRepository,
      CoroutineDispatcher coroutineDispatcher, AppPreferencesWrapper appPreferencesWrapper,
      AppHelper utilWrapper) {
    return new ZoneViewModel(zoneRepository, coroutineDispatcher, appPreferencesWrapper, utilWrapper);
  }
}
