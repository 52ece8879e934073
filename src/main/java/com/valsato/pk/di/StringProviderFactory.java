/*
 * Supplies a StringProvider that AppModule builds from the application Context and a
 * StringResourceManager. get reads both providers on every call, context first, and hands the
 * values to provide. provide returns the module's result and throws NullPointerException if it is
 * null.
 */
package com.valsato.pk.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import toast.StringProvider;
import resources.StringResourceManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StringProviderFactory implements Factory<StringProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<StringResourceManager> stringResourceManagerProvider;

  /**
   * Both providers are stored unresolved; create does no work beyond this.
   */
  private StringProviderFactory(Provider<Context> contextProvider,
      Provider<StringResourceManager> stringResourceManagerProvider) {
    this.contextProvider = contextProvider;
    this.stringResourceManagerProvider = stringResourceManagerProvider;
  }

  @Override
  public StringProvider get() {
    return provide(contextProvider.get(), stringResourceManagerProvider.get());
  }

  public static StringProviderFactory create(Provider<Context> contextProvider,
      Provider<StringResourceManager> stringResourceManagerProvider) {
    return new StringProviderFactory(contextProvider, stringResourceManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the context and the manager.
   */
  public static StringProvider provide(Context context,
      StringResourceManager stringResourceManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStringResourceProvider(context, stringResourceManager));
  }
}
