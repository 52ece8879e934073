package com.valsato.pk.ui.splash;

import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

import kotlinx.coroutines.m0_2;

@dagger.internal.e_2
@w_2
@x_2
public final class SplashViewModelFactory implements h_2<a> {
  private final t_2<AppPreferencesWrapper> appPreferencesWrapperProvider;

  private final t_2<UserRepository> userRepositoryProvider;

  private final t_2<GeneralRepository> generalRepositoryProvider;

  private final t_2<HomeRepository> homeRepositoryProvider;

  private final t_2<m0_2> ioDispatcherProvider;

  private SplashViewModelFactory(t_2<AppPreferencesWrapper> appPreferencesWrapperProvider,
      t_2<UserRepository> userRepositoryProvider,
      t_2<GeneralRepository> generalRepositoryProvider,
      t_2<HomeRepository> homeRepositoryProvider,
      t_2<m0_2> ioDispatcherProvider) {
    this.appPreferencesWrapperProvider = appPreferencesWrapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.generalRepositoryProvider = generalRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public a get() {
    // The argument order must match the constructor of a: preferences, user repository, general
    // repository, home repository, then IO dispatcher.
    return newInstance(appPreferencesWrapperProvider.get(), userRepositoryProvider.get(), generalRepositoryProvider.get(), homeRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SplashViewModelFactory create(
      t_2<AppPreferencesWrapper> appPreferencesWrapperProvider,
      t_2<UserRepository> userRepositoryProvider,
      t_2<GeneralRepository> generalRepositoryProvider,
      t_2<HomeRepository> homeRepositoryProvider,
      t_2<m0_2> ioDispatcherProvider) {
    return new SplashViewModelFactory(appPreferencesWrapperProvider, userRepositoryProvider, generalRepositoryProvider, homeRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds an instance without going through providers, for callers that already hold the
   * dependencies. get() also uses it.
   */
  public static a newInstance(AppPreferencesWrapper appPreferencesWrapper,
      UserRepository userRepository, GeneralRepository generalRepository,
      HomeRepository homeRepository, m0_2 ioDispatcher) {
    return new a(appPreferencesWrapper, userRepository, generalRepository, homeRepository, ioDispatcher);
  }
}
