/*
 * Supplies OkHttpClient by calling NetworkModule and throwing NullPointerException on a null
 * result. It needs no inputs, so create() returns one shared factory, lazily built in the holder,
 * and every get() asks the module again.
 */
package com.valsato.pk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClient_Factory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient();
  }

  public static OkHttpClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so a client can be built without a factory instance.
   */
  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient());
  }

  private static final class InstanceHolder {
    static final OkHttpClient_Factory INSTANCE = new OkHttpClient_Factory();
  }
}
