/*
 * Supplies InAppRatingUseCase objects for Dagger: get() pulls an InAppRatingApi from the held
 * provider and passes it to newInstance, so each call yields a new use case.
 */
package com.valsato.pk.communication.sockets.in_app_rating;

import com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class that assists in creating a {@link InAppRatingUseCase}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppRatingFactory implements Factory<InAppRatingUseCase> {
  /**
   * Queried on every get(), so the API a use case receives depends on the provider's own scoping.
   */
  private final Provider<InAppRatingApi> repositoryProvider;

  private InAppRatingFactory(Provider<InAppRatingApi> inAppRatingRepositoryProvider) {
    this.repositoryProvider = inAppRatingRepositoryProvider;
  }

  public static InAppRatingFactory create(
      Provider<InAppRatingApi> inAppRatingRepositoryProvider) {
    return new InAppRatingFactory(inAppRatingRepositoryProvider);
  }

  /**
   * Builds a use case directly from a given API, bypassing the provider.
   */
  public static InAppRatingUseCase newInstance(
      InAppRatingApi inAppRatingRepository) {
    return new InAppRatingUseCase(inAppRatingRepository);
  }

  @Override
  public InAppRatingUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}
