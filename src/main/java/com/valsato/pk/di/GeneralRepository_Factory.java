/*
 * Supplies GeneralRepository, a concrete class bound to itself rather than to an interface, by
 * calling RepositoryModule and failing with NullPointerException on a null result. The field-less
 * factory is shared through one holder instance created on the first create() call.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.GeneralRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GeneralRepository_Factory implements Factory<GeneralRepository> {
  @Override
  public GeneralRepository get() {
    return provideGeneralRepositoryInstance();
  }

  public static GeneralRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeneralRepository provideGeneralRepositoryInstance() {
    // Each call constructs a new GeneralRepository through the module.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideGeneralRepository());
  }

  private static final class InstanceHolder {
    static final GeneralRepository_Factory INSTANCE = new GeneralRepository_Factory();
  }
}
