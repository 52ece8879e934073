/*
 * Dagger factory that builds SplashViewModel from five providers. The constructor is private, so
 * create wraps the providers. get then pulls one value from each provider and hands them to
 * newInstance, which calls the view model's constructor. Each get call makes a new
 * SplashViewModel; whether its dependencies are shared with other objects depends on how their
 * providers are scoped.
 */
package com.valsato.pk.ui.splash;

import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashViewModelFactory implements Factory<SplashViewModel> {
  /**
   * Providers are kept instead of values, so every get call asks each provider again.
   */
  private final Provider<AppPreferencesWrapper> appPreferencesWrapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GeneralRepository> generalRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Supplies the coroutine dispatcher that is passed to SplashViewModel as its last argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SplashViewModelFactory(Provider<AppPreferencesWrapper> appPreferencesWrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SplashViewModel get() {
    // The argument order must match the constructor of SplashViewModel: preferences, user repository, general
    // repository, home repository, then IO dispatcher.
    return newInstance(appPreferencesWrapperProvider.get(), userRepositoryProvider.get(), generalRepositoryProvider.get(), homeRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public static SplashViewModelFactory create(
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GeneralRepository> generalRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SplashViewModelFactory(appPreferencesWrapperProvider, userRepositoryProvider, generalRepositoryProvider, homeRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready values instead of providers, so the view model can be built without a Dagger
   * graph; it adds no checks, so nulls reach the constructor as given.
   */
  public static SplashViewModel newInstance(AppPreferencesWrapper appPreferencesWrapper,
      UserRepository userRepository, GeneralRepository generalRepository,
      HomeRepository homeRepository, CoroutineDispatcher ioDispatcher) {
    return new SplashViewModel(appPreferencesWrapper, userRepository, generalRepository, homeRepository, ioDispatcher);
  }
}
