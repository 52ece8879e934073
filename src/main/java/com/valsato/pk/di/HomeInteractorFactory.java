/*
 * Supplies the GeocodeUseCase for the ViewModel scope from three inputs: the application Context,
 * a HomeRepository and a CoroutineDispatcher. get reads each provider once per call, in that
 * order, and passes the values to provide. provide hands them to HomeUseCaseModule's interactor
 * method and rejects a null result with NullPointerException. create only stores the providers;
 * nothing is resolved until get runs.
 */
package com.valsato.pk.di;

import android.content.Context;

import com.valsato.pk.screens.activities.home.home_fragment.domain.GeocodeUseCase;
import com.valsato.pk.screens.activities.home.home_fragment.domain.HomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeInteractorFactory implements Factory<GeocodeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Holds providers rather than values, so dependencies are resolved at each get, not when the
   * factory is built.
   */
  private HomeInteractorFactory(Provider<Context> contextProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GeocodeUseCase get() {
    return provide(contextProvider.get(), homeRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static HomeInteractorFactory create(Provider<Context> contextProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeInteractorFactory(contextProvider, homeRepositoryProvider, dispatcherProvider);
  }

  /**
   * Static, so callers that already hold the three values can build the use case directly, without
   * the providers.
   */
  public static GeocodeUseCase provide(Context context, HomeRepository homeRepository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(HomeUseCaseModule.INSTANCE.provideHomeInteractor(context, homeRepository, dispatcher));
  }
}
