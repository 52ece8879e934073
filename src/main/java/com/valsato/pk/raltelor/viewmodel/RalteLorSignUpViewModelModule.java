package com.valsato.pk.raltelor.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@od.a(
    topLevelClass = ScheduleViewModel.class
)
public final class RalteLorSignUpViewModelModule {
  private RalteLorSignUpViewModelModule() {
  }

  @Module
  @InstallIn(gd.b_2.class)
  public static final class RalteLorSignUpProvidesModule {
    private RalteLorSignUpProvidesModule() {
    }

    @Provides
    @de.d_2
    @de.f_2(ScheduleViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }

  @Module
  @InstallIn(gd.f_2.class)
  public abstract static class RalteLorSignUpBindsModule {
    private RalteLorSignUpBindsModule() {
    }

    @Binds
    @de.d_2
    @de.f_2(ScheduleViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(
        ScheduleViewModel viewModel);
  }
}
