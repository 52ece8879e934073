/*
 * Supplies PlacesApi from RepositoryModule with no inputs. create returns one lazily held factory,
 * and get delegates to provide, which throws NullPointerException on a null module result.
 */
package com.valsato.pk.di;

import com.valsato.pk.dal.datasource.repository.places.PlacesApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlacesRepositoryFactory implements Factory<PlacesApi> {
  @Override
  public PlacesApi get() {
    return provide();
  }

  public static PlacesRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlacesApi provide() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlacesRepository());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, thread-safely, when create first touches it.
   */
  private static final class InstanceHolder {
    static final PlacesRepositoryFactory INSTANCE = new PlacesRepositoryFactory();
  }
}
