package com.valsato.pk.ui.splash;

import dagger.internal.j_2;
import dagger.internal.m_2;

@dagger.internal.e_2
@j_2
public final class SplashViewModelRegistry {
  @m_2
  static a splashViewModel;
  /**
   * Must equal the fully qualified name of a; renaming or moving that class requires updating this
   * string.
   */
  public static String SPLASH_VIEW_MODEL_CLASS_NAME = "com.valsato.pk.ui.splash.a";
}
