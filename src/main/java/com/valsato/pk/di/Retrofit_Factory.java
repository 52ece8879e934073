/*
 * Builds Retrofit from an OkHttpClient through NetworkModule and throws NullPointerException if
 * the module returns null. It holds an OkHttpClient provider, so create() returns a new factory
 * each time rather than a shared singleton.
 */
package com.valsato.pk.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Retrofit_Factory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private Retrofit_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from the provider on every get(), so each call builds a new Retrofit
    // unless the provider or component caches it.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static Retrofit_Factory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new Retrofit_Factory(okHttpClientProvider);
  }

  /**
   * Static, so a Retrofit can be built from any OkHttpClient without a factory.
   */
  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
