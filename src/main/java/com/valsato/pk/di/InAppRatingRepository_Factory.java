/*
 * Supplies InAppRatingApi for injection through RepositoryModule, which constructs an
 * InAppRatingRepositoryImpl, and throws NullPointerException if the module returns null. The
 * factory carries no state, so one instance, made lazily in the holder, is returned by every
 * create() call.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.in_app_rating.InAppRatingApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppRatingRepository_Factory implements Factory<InAppRatingApi> {
  @Override
  public InAppRatingApi get() {
    return provideInAppRatingRepositoryInstance();
  }

  public static InAppRatingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppRatingApi provideInAppRatingRepositoryInstance() {
    // Each call yields a fresh implementation from the module.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideInAppRatingRepository());
  }

  private static final class InstanceHolder {
    static final InAppRatingRepository_Factory INSTANCE = new InAppRatingRepository_Factory();
  }
}
