/*
 * Factory that reports whether the SplashViewModel key is enabled by calling
 * SplashEnabledModule.provideEnabled. The holder class creates one shared instance on the first
 * getInstance call, and JVM class initialization makes that creation thread-safe.
 */
package com.valsato.pk.ui.splash;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetProvider implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static HiltViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return SplashViewModelModule.SplashEnabledModule.provideEnabled();
  }

  private static final class InstanceHolder {
    static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();
  }
}
