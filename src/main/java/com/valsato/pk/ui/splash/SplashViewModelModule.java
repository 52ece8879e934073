/*
 * Registers SplashViewModel with Hilt's view model map through two nested Dagger modules that use
 * the same lazy class key. The module in ViewModelComponent binds the instance, and the one in
 * ActivityRetainedComponent adds its key to the key set. The outer class and both modules have
 * private constructors, so none of them is instantiated.
 */
package com.valsato.pk.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.valsato.pk.ui.splash.SplashViewModel.class
)
public final class SplashViewModelModule {
  private SplashViewModelModule() {
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SplashViewModelBindingModule {
    private SplashViewModelBindingModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(com.valsato.pk.ui.splash.SplashViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(com.valsato.pk.ui.splash.SplashViewModel vm);
  }

  @Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SplashEnabledModule {
    private SplashEnabledModule() {
    }

    @Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(com.valsato.pk.ui.splash.SplashViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      // Always true, so the key for SplashViewModel is always registered.
      return true;
    }
  }
}
