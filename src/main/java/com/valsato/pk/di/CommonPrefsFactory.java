/*
 * Supplies the SharedPreferences bound under the CommonPrefs qualifier. get takes the application
 * Context from its provider, and provide passes it to AppModule's default-preferences method,
 * throwing NullPointerException if that returns null.
 */
package com.valsato.pk.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.valsato.pk.di.CommonPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class CommonPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private CommonPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is read on every call and no result is cached here; Singleton scoping
    // belongs to the component using this factory.
    return provide(contextProvider.get());
  }

  public static CommonPrefsFactory create(Provider<Context> contextProvider) {
    return new CommonPrefsFactory(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultSharedPreferences(context));
  }
}
