/*
 * Builds IRestClient from a Retrofit instance by passing it to NetworkModule and rejecting a null
 * result. Unlike the field-less factories, this one keeps a Retrofit provider, so create() makes a
 * new factory each time instead of sharing a singleton.
 */
package com.valsato.pk.di;

import com.valsato.pk.communication.rest.IRestClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IRestClient_Factory implements Factory<IRestClient> {
  private final Provider<Retrofit> retrofitProvider;

  private IRestClient_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IRestClient get() {
    // The provider is queried on every get(), so whether the same Retrofit is reused depends on
    // that provider, not on this class.
    return provideRestClient(retrofitProvider.get());
  }

  public static IRestClient_Factory create(Provider<Retrofit> retrofitProvider) {
    return new IRestClient_Factory(retrofitProvider);
  }

  /**
   * Static, so an IRestClient can be built from any Retrofit without a factory instance.
   */
  public static IRestClient provideRestClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestClient(retrofit));
  }
}
