/*
 * Supplies AppHelper from AppModule with no dependencies, so create hands out one shared factory.
 * get simply calls provide, which throws NullPointerException on a null module result.
 */
package com.valsato.pk.di;

import com.valsato.pk.utils.AppHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUtilsFactory implements Factory<AppHelper> {
  @Override
  public AppHelper get() {
    return provide();
  }

  public static AppUtilsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppHelper provide() {
    // The Singleton scope is not enforced here; each call runs the module method again.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppHelper());
  }

  private static final class InstanceHolder {
    static final AppUtilsFactory INSTANCE = new AppUtilsFactory();
  }
}
