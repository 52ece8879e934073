/*
 * Supplies FareEstimationDataSource for injection. The module method it calls builds a
 * MultipleStopsRepositoryImpl, so that is the concrete type behind the interface. A null result is
 * rejected with NullPointerException, and create() hands out one shared, lazily built factory
 * instance.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.FareEstimationDataSource;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FareEstimationRepository_Factory implements Factory<FareEstimationDataSource> {
  @Override
  public FareEstimationDataSource get() {
    return provideFareEstimationRepositoryInstance();
  }

  public static FareEstimationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FareEstimationDataSource provideFareEstimationRepositoryInstance() {
    // Each call asks the module again; nothing is cached at this level.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFareEstimationRepository());
  }

  private static final class InstanceHolder {
    static final FareEstimationRepository_Factory INSTANCE = new FareEstimationRepository_Factory();
  }
}
