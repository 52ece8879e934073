package com.valsato.pk.ui.splash;

import androidx.lifecycle.x1_2;

import dagger.h_2;
import dagger.i_2;

@od.a(
    topLevelClass = com.valsato.pk.ui.splash.a.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @h_2
  @dagger.hilt.e_2(gd.f_2.class)
  public abstract static class SplashViewModelBindingModule {
    private SplashViewModelBindingModule() {
    }

    @dagger.a
    @de.d_2
    @de.f_2(com.valsato.pk.ui.splash.a.class)
    @dagger.hilt.android.internal.lifecycle.f_2
    public abstract x1_2 bindViewModel(com.valsato.pk.ui.splash.a vm);
  }

  @h_2
  @dagger.hilt.e_2(gd.b_2.class)
  public static final class SplashEnabledModule {
    private SplashEnabledModule() {
    }

    @i_2
    @de.d_2
    @de.f_2(com.valsato.pk.ui.splash.a.class)
    @dagger.hilt.android.internal.lifecycle.f_2.a
    public static boolean provideEnabled() {
      // Always true, so the key for a is always registered.
      return true;
    }
  }
}
