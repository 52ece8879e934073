/*
 * Registers ScheduleViewModel with Hilt through two Dagger modules that share one lazy class key.
 * The activity-retained provides module marks the class as a Hilt view model by putting true in
 * the HiltViewModelMap.KeySet map. The view-model-component binds module supplies the injected
 * ScheduleViewModel as the ViewModel for that key. RalteLorViewModelEnabledProvider reads the
 * provides method directly.
 */
package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ScheduleViewModel.class
)
public final class RalteLorSignUpViewModelModule {
  private RalteLorSignUpViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class RalteLorSignUpProvidesModule {
    private RalteLorSignUpProvidesModule() {
    }

    @Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ScheduleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class RalteLorSignUpBindsModule {
    private RalteLorSignUpBindsModule() {
    }

    @Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(ScheduleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ScheduleViewModel viewModel);
  }
}
