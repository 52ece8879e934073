/*
 * Provides ZoneApi through RepositoryModule's zone method and fails with NullPointerException on a
 * null result. The factory holds no fields, so one holder instance, built the first time create()
 * runs, is shared by all callers.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.zone.ZoneApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for ZoneApi. Every get() constructs a new ZoneRepoImpl.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ZoneRepository_Factory implements Factory<ZoneApi> {
  @Override
  public ZoneApi get() {
    return provideZoneRepositoryInstance();
  }

  public static ZoneRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZoneApi provideZoneRepositoryInstance() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideZoneRepository());
  }

  private static final class InstanceHolder {
    /**
     * Created lazily through JVM class initialization, which runs only once.
     */
    static final ZoneRepository_Factory INSTANCE = new ZoneRepository_Factory();
  }
}
