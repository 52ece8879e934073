/*
 * Keeps SplashViewModel's full class name as a string literal, plus a typed static field.
 */
package com.valsato.pk.ui.splash;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class SplashViewModelRegistry {
  @KeepFieldType
  static SplashViewModel splashViewModel;
  /**
   * This value does not follow a rename or move of SplashViewModel; it has to be edited to match.
   */
  public static String SPLASH_VIEW_MODEL_CLASS_NAME = "com.valsato.pk.ui.splash.SplashViewModel";
}
