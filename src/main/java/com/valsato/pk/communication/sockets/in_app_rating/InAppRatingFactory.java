package com.valsato.pk.communication.sockets.in_app_rating;

import com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingRepository;

import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

/**
 * Factory class that assists in creating a {@link InAppRatingUseCase}.
 */
@e_2
@w_2
@x_2
public final class InAppRatingFactory implements h_2<InAppRatingUseCase> {
  /**
   * Supplies the repository each time get() is called. This factory does not cache it.
   */
  private final t_2<InAppRatingRepository> repositoryProvider;

  private InAppRatingFactory(t_2<InAppRatingRepository> inAppRatingRepositoryProvider) {
    this.repositoryProvider = inAppRatingRepositoryProvider;
  }

  public static InAppRatingFactory create(
      t_2<InAppRatingRepository> inAppRatingRepositoryProvider) {
    return new InAppRatingFactory(inAppRatingRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, without going through a provider.
   */
  public static InAppRatingUseCase newInstance(
      InAppRatingRepository inAppRatingRepository) {
    return new InAppRatingUseCase(inAppRatingRepository);
  }

  @Override
  public InAppRatingUseCase get() {
    // A new InAppRatingUseCase is created on every call, each with a repository freshly obtained
    // from repositoryProvider.
    return newInstance(repositoryProvider.get());
  }
}
