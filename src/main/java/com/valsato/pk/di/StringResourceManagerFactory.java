/*
 * Supplies StringResourceManager from the application Context. get reads the context provider and
 * passes the value to provide, which calls AppModule and throws NullPointerException if the module
 * returns null.
 */
package com.valsato.pk.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.StringResourceManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StringResourceManagerFactory implements Factory<StringResourceManager> {
  private final Provider<Context> contextProvider;

  private StringResourceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResourceManager get() {
    // No result is kept here; each get builds through the module again, and Singleton scoping is
    // left to the component.
    return provide(contextProvider.get());
  }

  public static StringResourceManagerFactory create(Provider<Context> contextProvider) {
    return new StringResourceManagerFactory(contextProvider);
  }

  public static StringResourceManager provide(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideStringResourceManager(context));
  }
}
