/*
 * Supplies NearByDriversApi for injection by asking RepositoryModule's drivers method, which
 * builds a DriversRepositoryImpl. A null from the module ends in NullPointerException. The factory
 * holds no fields and shares one lazily created instance through create().
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.drivers_repository.NearByDriversApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DriversRepository_Factory implements Factory<NearByDriversApi> {
  @Override
  public NearByDriversApi get() {
    return provideDriversRepositoryInstance();
  }

  public static DriversRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NearByDriversApi provideDriversRepositoryInstance() {
    // Each call makes the module build a new implementation object.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDriversRepository());
  }

  private static final class InstanceHolder {
    static final DriversRepository_Factory INSTANCE = new DriversRepository_Factory();
  }
}
