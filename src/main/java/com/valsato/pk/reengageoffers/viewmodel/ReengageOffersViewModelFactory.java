/*
 * Builds ReEngageOffersViewModel instances for Dagger from four providers: a repository, a string
 * resource manager, a coroutine dispatcher and an app preferences wrapper. The factory keeps only
 * the providers. Each get pulls a current value from every one of them and passes those to
 * newInstance, which calls the view model constructor, so each get yields a new view model.
 * Instances come from create, since the constructor is private.
 */
package com.valsato.pk.reengageoffers.viewmodel;

import com.valsato.pk.dal.repository.BaseRepositoryApi;
import com.valsato.pk.screens.helpers.AppPreferencesWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

import resources.StringResourceManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReengageOffersViewModelFactory implements Factory<ReEngageOffersViewModel> {
  /**
   * Held unresolved, so nothing is fetched until get runs.
   */
  private final Provider<BaseRepositoryApi> repositoryProvider;

  private final Provider<StringResourceManager> resourceManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppPreferencesWrapper> preferencesProvider;

  /**
   * Parameter names keep the roles of the view model's constructor arguments; for example,
   * dispatcherIOProvider feeds its dispatcherIO slot.
   */
  private ReengageOffersViewModelFactory(
      Provider<BaseRepositoryApi> reengageOfferCustomerRepositoryProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    this.repositoryProvider = reengageOfferCustomerRepositoryProvider;
    this.resourceManagerProvider = stringResourceManagerProvider;
    this.dispatcherProvider = dispatcherIOProvider;
    this.preferencesProvider = appPreferencesWrapperProvider;
  }

  @Override
  public ReEngageOffersViewModel get() {
    // The argument order must match the constructor of ReEngageOffersViewModel; the two dispatcher and preferences slots
    // take different types, so a swap fails to compile, but a change to the constructor must be
    // mirrored here and in newInstance.
    return newInstance(repositoryProvider.get(), resourceManagerProvider.get(), dispatcherProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point for generated wiring; it stores the providers as given without calling
   * them.
   */
  public static ReengageOffersViewModelFactory create(
      Provider<BaseRepositoryApi> reengageOfferCustomerRepositoryProvider,
      Provider<StringResourceManager> stringResourceManagerProvider,
      Provider<CoroutineDispatcher> dispatcherIOProvider,
      Provider<AppPreferencesWrapper> appPreferencesWrapperProvider) {
    return new ReengageOffersViewModelFactory(reengageOfferCustomerRepositoryProvider, stringResourceManagerProvider, dispatcherIOProvider, appPreferencesWrapperProvider);
  }

  /**
   * Builds a view model from already resolved values for callers that skip the providers; get also
   * routes through here, so both paths share one constructor call.
   */
  public static ReEngageOffersViewModel newInstance(BaseRepositoryApi reengageOfferCustomerRepository,
      StringResourceManager stringResourceManager, CoroutineDispatcher dispatcherIO,
      AppPreferencesWrapper appPreferencesWrapper) {
    return new ReEngageOffersViewModel(reengageOfferCustomerRepository, stringResourceManager, dispatcherIO, appPreferencesWrapper);
  }
}
