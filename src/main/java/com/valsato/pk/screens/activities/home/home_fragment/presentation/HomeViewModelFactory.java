/*
 * Builds HomeScreenViewModel instances from six providers. create stores the providers without
 * resolving them. Each get call pulls one value from every provider in constructor order and
 * passes them to newInstance, which calls the view model constructor directly. newInstance is
 * static, so a caller that already holds the six dependencies can build a view model without a
 * factory.
 */
package com.valsato.pk.screens.activities.home.home_fragment.presentation;

import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi;
import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase;
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;
import com.valsato.pk.utils.AppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeViewModelFactory implements Factory<HomeScreenViewModel> {
   /**
    * One provider per constructor parameter; the field names follow the parameter names, not the
    * provided types, so utilsWrapperProvider supplies an AppHelper and driversRepositoryProvider
    * supplies a NearByDriversApi.
    */
   private final Provider<HomeRepository> homeRepositoryProvider;
   private final Provider<NearByDriversApi> driversRepositoryProvider;
   private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;
   private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
   private final Provider<AppHelper> utilsWrapperProvider;
   private final Provider<GeocodeUseCase> geocodeUseCaseProvider;

   private HomeViewModelFactory(Provider<HomeRepository> homeRepositoryProvider, Provider<NearByDriversApi> driversRepositoryProvider, Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<AppHelper> utilsWrapperProvider, Provider<GeocodeUseCase> geocodeUseCaseProvider) {
          this.homeRepositoryProvider = homeRepositoryProvider;
          this.driversRepositoryProvider = driversRepositoryProvider;
          this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
          this.coroutineDispatcherProvider = coroutineDispatcherProvider;
          this.utilsWrapperProvider = utilsWrapperProvider;
          this.geocodeUseCaseProvider = geocodeUseCaseProvider;
      }

   /**
    * This is the only public way to build this factory, since the constructor is private; no
    * provider is asked for a value until get runs.
    */
   public static HomeViewModelFactory create(Provider<HomeRepository> homeRepositoryProvider, Provider<NearByDriversApi> driversRepositoryProvider, Provider<AppPreferencesWrapper> appPreferencesWrapperProvider, Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<AppHelper> utilsWrapperProvider, Provider<GeocodeUseCase> geocodeUseCaseProvider) {
      return new HomeViewModelFactory(homeRepositoryProvider, driversRepositoryProvider, appPreferencesWrapperProvider, coroutineDispatcherProvider, utilsWrapperProvider, geocodeUseCaseProvider);
   }

   /**
    * Performs no null checks, so any null dependency reaches the view model constructor as it is.
    */
   public static HomeScreenViewModel newInstance(HomeRepository homeRepository, NearByDriversApi driversRepository, AppPreferencesWrapper appPreferencesWrapper, CoroutineDispatcher coroutineDispatcher, AppHelper utilsWrapper, GeocodeUseCase geocodeUseCase) {
      return new HomeScreenViewModel(homeRepository, driversRepository, appPreferencesWrapper, coroutineDispatcher, utilsWrapper, geocodeUseCase);
   }

   @Override
   public HomeScreenViewModel get() {
          // Each call yields a new view model, because get resolves the providers again and calls
          // the constructor; any sharing has to come from the providers' own scoping or from the
          // caller.
          return newInstance(
                  this.homeRepositoryProvider.get(),
                  this.driversRepositoryProvider.get(),
                  this.appPreferencesWrapperProvider.get(),
                  this.coroutineDispatcherProvider.get(),
                  this.utilsWrapperProvider.get(),
                  this.geocodeUseCaseProvider.get()
          );
      }
}
