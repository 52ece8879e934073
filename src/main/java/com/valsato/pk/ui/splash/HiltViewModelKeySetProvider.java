package com.valsato.pk.ui.splash;

import dagger.internal.h_2;
import dagger.internal.w_2;
import dagger.internal.x_2;

@dagger.internal.e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class HiltViewModelKeySetProvider implements h_2<Boolean> {
  @Override
  public Boolean get() {
    return isEnabled();
  }

  public static HiltViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, since it returns SplashEnabledModule.provideEnabled().
   */
  public static boolean isEnabled() {
    return SplashViewModelModule.SplashEnabledModule.provideEnabled();
  }

  /**
   * Holder idiom: the single instance is created on the first getInstance() call.
   */
  private static final class InstanceHolder {
    static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();
  }
}
