/*
 * Supplies BaseRepositoryApi from RepositoryModule's core repository method. It takes no inputs,
 * so one shared factory instance serves every caller, and provide rejects a null result with
 * NullPointerException.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.repository.BaseRepositoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppRepositoryFactory implements Factory<BaseRepositoryApi> {
  @Override
  public BaseRepositoryApi get() {
    return provide();
  }

  public static AppRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseRepositoryApi provide() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCoreRepository());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first create call, without explicit
   * locking.
   */
  private static final class InstanceHolder {
    static final AppRepositoryFactory INSTANCE = new AppRepositoryFactory();
  }
}
