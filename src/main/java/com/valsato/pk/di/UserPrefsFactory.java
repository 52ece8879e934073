/*
 * Supplies the SharedPreferences bound under the UserPrefs qualifier. get reads the application
 * Context from its provider, and provide hands it to AppModule's default-preferences method,
 * throwing NullPointerException on a null result.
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

/**
 * The qualifier metadata lists UserPrefs and ApplicationContext; the UserPrefs qualifier decides
 * which SharedPreferences requests this factory answers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.valsato.pk.di.UserPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class UserPrefsFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private UserPrefsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provide(contextProvider.get());
  }

  public static UserPrefsFactory create(Provider<Context> contextProvider) {
    return new UserPrefsFactory(contextProvider);
  }

  public static SharedPreferences provide(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultSharedPreferences(context));
  }
}
